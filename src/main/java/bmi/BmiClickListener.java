/*
 * Handles taps on the BMI form through one listener class whose action code is fixed when it is
 * built. Each tap first fetches the form's binding from the fragment, then picks a branch. It
 * either closes the host activity, passes the gender choice to the fragment, or swaps which of the
 * two step panels is visible. Otherwise it reads height and weight and opens the result page with
 * them as arguments.
 */
package bmi;

import android.os.Bundle;
import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentBmiHomeBinding;
import com.dalbenix.nhealthywalk.ui.home.BmiHomeFragment;
import com.dalbenix.nhealthywalk.ui.home.BmiResultFragment;
import com.dalbenix.nhealthywalk.ui.tool.PageLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Clicks of the BMI form: 0 back, 1 male, 2 female, 3 next step, 4 previous step, 5 done (opens the result). */
public final class BmiClickListener implements Function1<View, Unit> {
    private final BmiHomeFragment fragment;
    /**
     * Selects the branch in invoke; any value outside 0 to 4 takes the result branch.
     */
    private final int action;

    public BmiClickListener(BmiHomeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        FragmentBmiHomeBinding binding = BmiHomeFragment.requireBinding(fragment);
        switch (action) {
            case 0:
                fragment.requireActivity().finish();
                break;
            case 1:
            case 2:
                // Passes true for male (1) and false for female (2).
                fragment.updateGenderSelection(action == 1);
                break;
            case 3:
            case 4:
                // Action 3 hides step 1 and shows step 2, and action 4 does the reverse, so only
                // one panel is visible at a time.
                binding.llStep1.setVisibility(action == 3 ? View.GONE : View.VISIBLE);
                binding.llStep2.setVisibility(action == 3 ? View.VISIBLE : View.GONE);
                break;
            // Handles 5 and also any other unmatched code.
            default:
                double height = parse(binding.etHeight.getText().toString());
                double weight = parse(binding.etWeight.getText().toString());
                // An empty, unreadable or zero value is refused with a hint, and the result is not opened.
                if (height <= 0) {
                    utils.UiUtils.toast(fragment.requireContext(), "请输入正确的身高");
                } else if (weight <= 0) {
                    utils.UiUtils.toast(fragment.requireContext(), "请输入正确的体重");
                } else {
                    // Passes both values as doubles under the keys height and weight.
                    Bundle args = new Bundle();
                    args.putDouble("height", height);
                    args.putDouble("weight", weight);
                    PageLauncher.open(fragment.requireContext(), BmiResultFragment.class, args);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Parses the trimmed text as a number; blank or non-numeric text such as "abc" gives 0, which
     * the result branch then refuses.
     */
    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
