/*
 * Acts on the plan creation screen's state. Tag, hour, minute and selectedWeeks feed a new plan
 * that is appended to the store's list. The weekday dialog edits selectedWeeks and the weekday
 * text, and the tag screen's result sets the tag.
 */
package sportplan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalbenix.nhealthywalk.ui.splan.SplanCreateActivity;
import com.dalbenix.nhealthywalk.ui.splan.SplanTagActivity;
import com.dalbenix.nhealthywalk.ui.splan.SplanViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The plan creation screen's buttons: 0 cancel, 1 save the plan and close, 2 pick the weekdays, 3 edit the tag on
 * the tag screen.
 */
public final class SplanClickAction implements Function1<View, Unit> {
    private final SplanCreateActivity activity;
    private final int which;

    public SplanClickAction(SplanCreateActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(View view) {
        switch (which) {
            case 0:
                activity.finish();
                break;
            case 1:
                // An empty tag blocks saving with a toast and leaves the screen open.
                if (activity.tag.isEmpty()) {
                    utils.UiUtils.toast(activity, "请添加标签");
                    break;
                }
                SportPlanStore store = (SportPlanStore) ((SplanViewModel) activity.viewModel.getValue()).planStore.getValue();
                List<SportPlan> stored = store.getPlans();
                // getPlans returns null before the first save, so a new list starts then;
                // otherwise a copy of the stored list is extended.
                ArrayList<SportPlan> plans = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
                // The creation time in ms becomes the plan's id; state starts at 0 (pending) with
                // the alarm on. The weekdays are copied, so later edits of selectedWeeks do not
                // reach the saved plan.
                plans.add(new SportPlan(System.currentTimeMillis(), activity.tag, activity.hour, activity.minute,
                        new ArrayList<Boolean>(activity.selectedWeeks), 0, true));
                // The whole list is written back, with the new plan after all earlier ones.
                store.savePlans(plans);
                activity.finish();
                break;
            case 2:
                String[] labels = new String[activity.weekDayLabels.size()];
                // A local copy of selectedWeeks, indexed like weekDayLabels. Only the confirm
                // button writes it back, so dismissing the dialog keeps the old choice.
                boolean[] checked = new boolean[labels.length];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = ((String) activity.weekDayLabels.get(i)).trim();
                    checked[i] = (Boolean) activity.selectedWeeks.get(i);
                }
                new AlertDialog.Builder(activity)
                        .setMultiChoiceItems(labels, checked, (dialog, index, isChecked) -> checked[index] = isChecked)
                        .setPositiveButton("确定", (dialog, button) -> {
                            StringBuilder text = new StringBuilder();
                            for (int i = 0; i < checked.length; i++) {
                                activity.selectedWeeks.set(i, checked[i]);
                                if (checked[i]) {
                                    // Untrimmed labels are joined as they stand; only the joined
                                    // text is trimmed.
                                    text.append((String) activity.weekDayLabels.get(i));
                                }
                            }
                            activity.getBinding().tvWeeks.setText(text.toString().trim());
                        })
                        .show();
                break;
            default:
                // Set before the launch so the tag screen's result arrives here. A result that is
                // not OK or has no data keeps the current tag, and a null tag becomes empty.
                activity.resultCallback.callback = result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String tag = result.getData().getStringExtra("SPLAN_TAG");
                        activity.tag = tag == null ? "" : tag.trim();
                        activity.getBinding().tvTag.setText(activity.tag);
                    }
                    return Unit.INSTANCE;
                };
                activity.resultCallback.launcher.launch(new Intent(activity, SplanTagActivity.class).putExtra("SPLAN_TAG", activity.tag));
                break;
        }
        return Unit.INSTANCE;
    }
}
