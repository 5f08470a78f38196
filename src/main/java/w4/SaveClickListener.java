/*
 * Toggles the body manager's save button between two roles chosen by its current label: saving the
 * entered height and weight through PreferenceHelper, or clearing them. The label is the only
 * state, so the text set at the end of each branch decides what the next press does.
 */
package w4;

import android.app.Activity;
import android.view.View;

import com.dalbenix.nhealthywalk.databinding.ActivityBodyManagerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w5.PreferenceHelper;

/**
 * The body manager's save button (14): saves height and weight (cm, kg) and turns into "清空"; as "清空" it clears
 * both and turns back into "保存".
 */
public final class SaveClickListener implements Function1<View, Unit> {
    private final int which;
    private final ActivityBodyManagerBinding binding;
    private final Activity activity;

    public SaveClickListener(int which, ActivityBodyManagerBinding binding, Activity activity) {
        this.which = which;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        if ("清空".contentEquals(binding.btnSave.getText())) {
            // Zeros are stored rather than the keys being removed, so later reads get 0 instead of
            // their default.
            PreferenceHelper.put(0, "KEY_HEIGHT");
            PreferenceHelper.put(0, "KEY_WEIGHT");
            binding.mustHeightEt.setText("");
            binding.mustWeightEt.setText("");
            binding.btnSave.setText("保存");
            return Unit.INSTANCE;
        }
        int height = toInt(binding.mustHeightEt.getText().toString());
        int weight = toInt(binding.mustWeightEt.getText().toString());
        // Blank, non-numeric, zero or negative entries end up at 0 or below and are refused. For
        // example, " 170 " trims to 170, but "170.5" gives 0.
        if (height <= 0 || weight <= 0) {
            utils.UiUtils.toast(activity, "请输入身高和体重");
            return Unit.INSTANCE;
        }
        PreferenceHelper.put(height, "KEY_HEIGHT");
        PreferenceHelper.put(weight, "KEY_WEIGHT");
        binding.btnSave.setText("清空");
        utils.UiUtils.toast(activity, "保存成功");
        return Unit.INSTANCE;
    }

    private static int toInt(String text) {
        try {
            // A number beyond int range also throws a NumberFormatException and becomes 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
