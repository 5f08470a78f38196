/*
 * A coroutine body, written as a Kotlin SuspendLambda, that waits for the sport view model's
 * motion logs and then builds the step chart's data and x-axis labels from them through
 * SportRecordLoadTask.lastWeekSteps. label holds the resume point: it is 0 on first entry and 1
 * once loadMotionLogs has been called, after which a resumed run receives the logs as result.
 */
package support;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.databinding.DialogStepDaysLineChat2Binding;
import com.dalbenix.nhealthywalk.dialog.StepDaysLineChatDialog2;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import app.privacy.ChartLabelFormatter;

import handlers.SportRecordLoadTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fills the step days chart: the steps of the motion logs on each of the last seven days, today last, by date. */
public final class ChartDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private final StepDaysLineChatDialog2 dialog;
    private int label;

    public ChartDataLoader(StepDaysLineChatDialog2 dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance, so label begins at 0 for every run.
        return new ChartDataLoader(dialog, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ChartDataLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // label is set before the call so that, if loadMotionLogs suspends and later resumes
            // this continuation, the else branch runs with the logs as result.
            result = ((SportViewModel) dialog.viewModel.getValue()).loadMotionLogs(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        DialogStepDaysLineChat2Binding binding = dialog.binding;
        // A null binding skips the chart entirely, and the loaded logs are then dropped.
        if (binding != null) {
            ArrayList<String> labels = new ArrayList<>();
            // labels goes in empty, and the same list then goes to the axis formatter, so whatever
            // lastWeekSteps puts into it becomes the x-axis text.
            binding.lineChart.setData(SportRecordLoadTask.lastWeekSteps((List<MotionLogBeanItem>) result, labels));
            binding.lineChart.getXAxis().f = new ChartLabelFormatter(labels, 2);
        }
        return Unit.INSTANCE;
    }
}
