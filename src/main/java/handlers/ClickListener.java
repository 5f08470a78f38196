/*
 * Handles the target page's buttons, one Function1 per button, chosen by which. Value 0 opens the
 * fitness knowledge screen, 4 adds one to today's stored water count, and 1 to 3 open a number
 * dialog for the matching target. KEYS and TITLES are indexed by which minus 1, so which 2 edits
 * NSTEP_TARGETSTEPS under the steps title. Every stored change is followed by refreshTargetTexts
 * so that the page shows the new value.
 */
package handlers;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dalbenix.nhealthywalk.ui.sport.FitnessKnowledgeActivity;
import com.dalbenix.nhealthywalk.ui.sport.TargetFragment;

import app.util.SpUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The target page's buttons: 0 fitness knowledge; 1, 2, 3 set the water, step or calorie target (it is then set up,
 * its _INIT flag on); 4 one more cup of water today.
 */
public final class ClickListener implements Function1<View, Unit> {
    private static final String[] KEYS = {"NSTEP_TARGETWATER", "NSTEP_TARGETSTEPS", "NSTEP_TARGETCALORIES"};
    private static final String[] TITLES = {"每日喝水目标（杯）", "每日步数目标（步）", "每日卡路里目标（卡）"};
    private final TargetFragment fragment;
    private final int which;

    public ClickListener(TargetFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        if (which == 0) {
            fragment.startActivity(new Intent(fragment.requireContext(), FitnessKnowledgeActivity.class));
        } else if (which == 4) {
            SpUtils.putValue(SpUtils.getWaterCount() + 1, "NSTEP_WATER");
            fragment.refreshTargetTexts();
        } else {
            String key = KEYS[which - 1];
            EditText input = new EditText(fragment.requireContext());
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The dialog opens showing the current stored target, or 0 when none has been saved.
            input.setText(String.valueOf(SpUtils.getValue(0, key)));
            new AlertDialog.Builder(fragment.requireContext())
                    .setTitle(TITLES[which - 1])
                    .setView(input)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, button) -> {
                        String text = input.getText().toString().trim();
                        // Only a positive number is kept: an empty field or 0 leaves the stored
                        // target as it was. The number input type admits digits only, so no sign
                        // reaches the text.
                        if (!text.isEmpty() && Integer.parseInt(text) > 0) {
                            SpUtils.putValue(Integer.parseInt(text), key);
                            // The extra key, for example NSTEP_TARGETWATER_INIT, records that the
                            // user has set this target.
                            SpUtils.putValue(true, key + "_INIT");
                            fragment.refreshTargetTexts();
                        }
                    })
                    .show();
        }
        return Unit.INSTANCE;
    }
}
