/*
 * Handles the add-plan screen's two buttons: which 0 closes it, any other value validates the form
 * and saves. A save builds a SportPlanBean from the trimmed title and content and the times set by
 * the pickers; an edited plan is swapped in through updatePlan, a new one is appended to the
 * stored list. The screen then finishes.
 */
package planactions;

import android.view.View;

import utils.UiUtils;
import com.dalbenix.nhealthywalk.databinding.ActivityAddSportPlanBinding;
import com.dalbenix.nhealthywalk.ui.plan.AddSportPlanActivity;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanBean;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The add-plan screen's buttons: 0 back, 1 save (a new plan is added, an edited one replaced). */
public final class PlanClickListener implements Function1<View, Unit> {
    private final AddSportPlanActivity activity;
    private final int which;

    public PlanClickListener(AddSportPlanActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        if (which == 0) {
            activity.finish();
            return Unit.INSTANCE;
        }
        ActivityAddSportPlanBinding binding = activity.getBinding();
        // Trimming means a field holding only spaces counts as empty in the check below; a time of
        // 0 means it was never picked.
        String title = String.valueOf(binding.etTitle.getText()).trim();
        String content = String.valueOf(binding.etContent.getText()).trim();
        // The save button is ready only once every field is filled.
        if (title.isEmpty() || content.isEmpty() || activity.startTime == 0L || activity.endTime == 0L) {
            UiUtils.toast(activity, "请完善计划信息");
            return Unit.INSTANCE;
        }
        SportPlanBean old = activity.plan;
        // An edited plan keeps its type; a new one starts at type 0.
        SportPlanBean plan = new SportPlanBean(title, content, activity.startTime, activity.endTime, old != null ? old.getType() : 0);
        if (old != null) {
            SportPlanViewModel.updatePlan(old, plan);
        } else {
            List loaded = SportPlanViewModel.loadPlans();
            // A null result from loadPlans is taken as no plans, and the copy gives a list that
            // can be appended to either way.
            List<Object> plans = loaded != null ? new ArrayList<Object>(loaded) : new ArrayList<>();
            plans.add(plan);
            // The whole list, new plan included, is written back as one JSON string together with
            // "SportPlan".
            SpUtils.putValue(new Gson().toJson(plans), "SportPlan");
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
