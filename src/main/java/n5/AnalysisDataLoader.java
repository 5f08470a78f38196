/*
 * Rebuilds both analysis charts from stored data and refills the fragment's bodyItems and
 * walkItems lists, which the axis label formatter reads by index. Body values come from
 * preferences, one key per measurement, and walk logs come from the sport view model's repository.
 * The body has no suspension point, so each run finishes in one pass, and it leaves the fragment
 * untouched when the view binding is gone.
 */
package n5;

import android.graphics.Color;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.dalbenix.nhealthywalk.databinding.FragmentHomeAnalysisBinding;
import com.dalbenix.nhealthywalk.entity.BodyDataEntity;
import com.dalbenix.nhealthywalk.ui.sport.HomeAnalysisFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fills the analysis charts: the body chart with the stored body measurements (the recorded ones), the walk chart
 * with the steps of the last 7 walk logs (motion type 3), oldest first.
 */
public final class AnalysisDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * TITLES and KEYS pair up by index: TITLES[i] becomes the title of the row stored with the
     * value under KEYS[i].
     */
    private static final String[] TITLES = {"体重", "身高", "腰围", "臀围", "大腿围", "小腿围"};
    private static final String[] KEYS = {"NSTEP_WEIGHT", "NSTEP_HEIGHT", "NSTEP_WAIST", "NSTEP_HIP", "NSTEP_BIG_LEG", "NSTEP_SMALL_LEG"};
    private final HomeAnalysisFragment fragment;

    public AnalysisDataLoader(HomeAnalysisFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the same fragment.
        return new AnalysisDataLoader(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AnalysisDataLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        FragmentHomeAnalysisBinding binding = fragment.getBinding();
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // The list is cleared before refilling, so repeated loads do not stack rows.
        fragment.bodyItems.clear();
        List<Entry> body = new ArrayList<>();
        for (int i = 0; i < KEYS.length; i++) {
            String value = (String) SpUtils.getValue("", KEYS[i]);
            try {
                Entry entry = new Entry();
                // A value that does not parse as a float throws here, before anything is added, so
                // the point and the row are both skipped and stay matched.
                entry.a = Float.parseFloat(value);
                // c gets the number of points already added, which is also the index the row gets
                // in bodyItems. A skipped key leaves no gap, so with height unparsable, weight
                // gets 0 and waist gets 1.
                entry.c = body.size();
                body.add(entry);
                fragment.bodyItems.add(new BodyDataEntity(TITLES[i], value, KEYS[i]));
            } catch (NumberFormatException notRecorded) {
                // not recorded: no point
            }
        }
        fragment.walkItems.clear();
        List<MotionLogBeanItem> logs = SportViewModel.getRepository((SportViewModel) fragment.bodyViewModel.getValue()).getMotionLogs();
        for (MotionLogBeanItem log : logs) {
            // Takes the first seven type-3 logs in repository order. Later matches are passed over
            // rather than replacing earlier ones.
            if (log.getMotion_id() == 3 && fragment.walkItems.size() < 7) {
                // Inserting at the front reverses them, so logs L1 to L7 end up as L7 to L1.
                fragment.walkItems.add(0, log);
            }
        }
        List<Entry> walk = new ArrayList<>();
        for (Object item : fragment.walkItems) {
            Entry entry = new Entry();
            entry.c = walk.size();
            entry.a = (float) ((MotionLogBeanItem) item).getSteps();
            walk.add(entry);
        }
        show(binding.lineChart, body);
        show(binding.lineChartWalk, walk);
        return Unit.INSTANCE;
    }

    private static void show(LineChart chart, List<Entry> entries) {
        // An empty list clears the chart's data instead of building a set with no points.
        if (entries.isEmpty()) {
            chart.setData(null);
            return;
        }
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(Color.parseColor("#F9A449"));
        set.setLineWidth(2f);
        LineData data = new LineData();
        data.addDataSet(set);
        chart.setData(data);
    }
}
