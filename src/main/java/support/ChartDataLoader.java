package support;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.databinding.DialogStepDaysLineChat2Binding;
import com.dalbenix.nhealthywalk.dialog.StepDaysLineChatDialog2;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fills the step days chart: the steps of the motion logs on each of the last seven days, today last. */
public final class ChartDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private final StepDaysLineChatDialog2 dialog;
    private int label;

    public ChartDataLoader(StepDaysLineChatDialog2 dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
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
            result = ((SportViewModel) dialog.viewModel.getValue()).loadMotionLogs(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        List<Entry> entries = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        for (int i = 0; i < 7; i++) {
            String date = day.format(calendar.getTime());
            double steps = 0;
            for (MotionLogBeanItem log : (List<MotionLogBeanItem>) result) {
                if (date.equals(log.getDate())) {
                    steps += log.getSteps();
                }
            }
            Entry entry = new Entry();
            entry.c = i;
            entry.a = (float) steps;
            entries.add(entry);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        DialogStepDaysLineChat2Binding binding = dialog.binding;
        if (binding != null) {
            LineData data = new LineData();
            data.addDataSet(new LineDataSet(entries, "步数"));
            binding.lineChart.setData(data);
        }
        return Unit.INSTANCE;
    }
}
