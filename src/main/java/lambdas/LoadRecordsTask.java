/*
 * Runs as a two-state coroutine body. On the first resume it starts the view model's motion-log
 * load and returns the suspend marker if the load suspends. On the next resume it receives the
 * loaded list. Either way, the list is then filtered by the activity's sport type and cut to the
 * current page. The page replaces or extends the adapter's data, and the refresh layout is told
 * how loading ended.
 */
package lambdas;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity;

import handlers.MotionLogPages;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the page "page" of the chosen sport type's records (0: all) into the sport record screen. */
public final class LoadRecordsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportsRecordActivity activity;
    /**
     * 0 before the load starts, 1 once it has started; it tells invokeSuspend whether result
     * already holds the list.
     */
    private int label;

    public LoadRecordsTask(SportsRecordActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadRecordsTask(activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadRecordsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SportViewModel viewModel = (SportViewModel) activity.viewModel.getValue();
        if (label == 0) {
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            label = 1;
            // If the load finishes at once, result is the list and execution falls through without
            // a second resume.
            result = viewModel.loadMotionLogs(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        int pageSize = viewModel.pageSize;
        List<MotionLogBeanItem> logs = MotionLogPages.ofType((List<MotionLogBeanItem>) result, activity.sportType);
        List<MotionLogBeanItem> page = MotionLogPages.page(logs, activity.page, pageSize);
        // Page 1 replaces the list, as after a tab change; later pages append.
        if (activity.page == 1) {
            activity.logNewAdapter.r(page);
        } else {
            activity.logNewAdapter.addData(page);
        }
        MotionLogPages.finish(activity.refreshLayout, activity.page, page.size(), pageSize);
        return Unit.INSTANCE;
    }
}
