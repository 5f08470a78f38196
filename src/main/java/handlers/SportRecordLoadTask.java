/*
 * Coroutine body that loads the motion logs through the view model and draws the last seven days
 * of steps as one line chart. It may suspend once during the load; label marks that the load has
 * started, so a resumed call uses the logs it is given. The activity's records list is cleared and
 * then refilled with the day labels by lastWeekSteps, in the same pass that builds the chart data.
 */
package handlers;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.DortaNixActivity;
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

/** Charts the sport record page: the steps of the sport logs on each of the last seven days ("MM-dd" labels). */
public final class SportRecordLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final DortaNixActivity activity;
    private int label;

    public SportRecordLoadTask(DortaNixActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SportRecordLoadTask(activity, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SportRecordLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = ((SportViewModel) activity.viewModel.getValue()).loadMotionLogs(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Clearing first keeps the labels at seven, one per chart point, each time the load runs.
        activity.records.clear();
        activity.getBinding().lineChart.setData(lastWeekSteps((List<MotionLogBeanItem>) result, activity.records));
        return Unit.INSTANCE;
    }

    /** The steps of the logs on each of the last seven days, today last; labels, when given, get each day's "MM-dd". */
    public static LineData lastWeekSteps(List<MotionLogBeanItem> logs, List<String> labels) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat shown = new SimpleDateFormat("MM-dd", Locale.US);
        List<Entry> entries = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The loop starts six days back and steps forward one day seven times, so it ends on
        // today. Run on the 10th, it covers the 4th to the 10th as points 0 to 6.
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        for (int i = 0; i < 7; i++) {
            String date = day.format(calendar.getTime());
            double steps = 0;
            for (MotionLogBeanItem log : logs) {
                // A log counts only when its date text equals the day in yyyy-MM-dd form, so a
                // date stored in any other form, or with a time part, adds nothing.
                if (date.equals(log.getDate())) {
                    // All logs on one day are summed, and a day with no logs gets 0, so the line
                    // has a point for every day.
                    steps += log.getSteps();
                }
            }
            Entry entry = new Entry();
            entry.c = i;
            entry.a = (float) steps;
            entries.add(entry);
            if (labels != null) {
                // The label uses the same calendar day as the point, so labels[i] names point i,
                // for example 05-04.
                labels.add(shown.format(calendar.getTime()));
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        LineData data = new LineData();
        // All seven points go into one data set labelled 步数.
        data.addDataSet(new LineDataSet(entries, "步数"));
        return data;
    }
}
