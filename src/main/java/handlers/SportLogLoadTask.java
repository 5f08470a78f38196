/*
 * Coroutine body that loads every motion log through the view model, keeps the logs of the
 * activity's motionType, shows their totals, and puts one page of them into the list. It may
 * suspend once while the logs load. label records that the load has started, so the resumed call
 * goes straight to using the result.
 */
package handlers;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.MotionSummary;

/** Loads the page pageIndex of the chosen sport type's logs into the sport log screen, with their totals. */
public final class SportLogLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportLogActivity activity;
    private int label;

    public SportLogLoadTask(SportLogActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SportLogLoadTask(activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SportLogLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SportViewModel viewModel = (SportViewModel) activity.viewModel.getValue();
        // On the first run label is 0, so the load starts. If the load suspends, the marker is
        // returned and the coroutine is resumed later with the logs as its result, taking the else
        // branch.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = viewModel.loadMotionLogs(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // The filter works on the full list, so motionType 0 keeps every log. The totals below
        // cover all kept logs, not only the current page.
        ArrayList<MotionLogBeanItem> logs = MotionLogPages.ofType((List<MotionLogBeanItem>) result, activity.motionType);
        MotionSummary summary = SportViewModel.buildSummary(activity.motionType, logs);
        activity.getBinding().tvTime.setText(summary.getMinutes() + "分钟");
        activity.getBinding().tvDistance.setText(summary.getDistance());
        // Page numbers start at 1. With pageSize 10, page 2 holds items 10 to 19, and a page past
        // the end comes back empty.
        List<MotionLogBeanItem> page = MotionLogPages.page(logs, activity.pageIndex, viewModel.pageSize);
        // Page 1 replaces the list and sets lastMonth back to -1 so that month grouping starts
        // over; later pages are appended.
        if (activity.pageIndex == 1) {
            activity.logAdapter.lastMonth = -1;
            activity.logAdapter.r(page);
        } else {
            activity.logAdapter.addData(page);
        }
        // A page shorter than pageSize, including an empty one, marks the end of the data, so no
        // further load-more is offered.
        MotionLogPages.finish(activity.refreshLayout, activity.pageIndex, page.size(), viewModel.pageSize);
        return Unit.INSTANCE;
    }
}
