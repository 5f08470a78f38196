/*
 * A suspending load kept in two steps by label: the first run asks the SportViewModel for all
 * motion logs and may suspend; once they are in, rows are built for the first pageIndex times
 * pageSize logs, the adapter's whole list is replaced with them, and the current page's size goes
 * to MotionLogPages.finish.
 */
package q5;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;
import com.dalbenix.nhealthywalk.ui.sport.SportsDataRecordActivity;

import handlers.MotionLogPages;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import r5.CommonItemBean;
import r5.TitleItemBean;

/**
 * Loads the saved sessions up to page pageIndex into the sports data record list: each day's title, then its
 * sessions, newest first; ends the refresh or load-more that asked.
 */
public final class LoadSportsDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportsDataRecordActivity activity;
    /**
     * 0 before the logs are requested, 1 after; a resume with label 1 skips the request and uses
     * the result it was resumed with.
     */
    private int label;

    public LoadSportsDataJob(SportsDataRecordActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadSportsDataJob(activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LoadSportsDataJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SportViewModel viewModel = (SportViewModel) activity.viewModel.getValue();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = viewModel.loadMotionLogs(this);
            // Suspended: the coroutine machinery calls invokeSuspend again with the logs once they
            // arrive.
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        List<MotionLogBeanItem> logs = (List<MotionLogBeanItem>) result;
        List<MotionLogBeanItem> page = MotionLogPages.page(logs, activity.pageIndex, viewModel.pageSize);
        // Every page up to pageIndex is shown, not only the newest: with 25 logs, pageIndex 2 and
        // pageSize 10, the first 20 are listed; with pageIndex 3, all 25.
        int shown = Math.min(logs.size(), activity.pageIndex * viewModel.pageSize);
        ArrayList<Object> rows = new ArrayList<>();
        String day = null;
        for (MotionLogBeanItem log : logs.subList(0, shown)) {
            // day starts null, so the first log opens a title; after that a title is added each
            // time the date differs from the previous log, so dates A, A, B give title A, two
            // rows, title B, one row.
            if (!log.getDate().equals(day)) {
                day = log.getDate();
                rows.add(new TitleItemBean(day));
            }
            rows.add(new CommonItemBean(log.getSteps(), log.getCreated_time(), log.getConsume_time(), log.getCalorie()));
        }
        activity.adapter.setList(rows);
        MotionLogPages.finish(activity.refreshLayout, activity.pageIndex, page.size(), viewModel.pageSize);
        return Unit.INSTANCE;
    }
}
