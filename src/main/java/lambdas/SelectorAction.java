package lambdas;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentSportsSelectorBinding;
import com.dalbenix.nhealthywalk.ui.sport.SportsSelectorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sportui.TargetDistanceClickListener;

/**
 * The sport selector's callbacks: 0 free mode, 1 target mode, 2 set the target distance, 4 start (after the step
 * permission), 5 the banner closed or was not shown (its box is hidden).
 */
public final class SelectorAction implements Function1<Object, Unit> {
    private final SportsSelectorFragment fragment;
    private final int which;

    public SelectorAction(SportsSelectorFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke(Object value) {
        switch (which) {
            case 0:
            case 1:
                // 0 gives typeMode 1 and 1 gives typeMode 2.
                fragment.typeMode = which + 1;
                SportsSelectorFragment.applyTypeMode(fragment);
                break;
            case 2:
                TargetDistanceClickListener.pickDistance(fragment.requireContext());
                break;
            case 4:
                SportsSelectorFragment.requestStepPermission(fragment);
                break;
            // 5 and any other value hide the ad box, but only while the binding exists.
            default:
                if (fragment.binding != null) {
                    ((FragmentSportsSelectorBinding) fragment.binding).adContainer.setVisibility(View.GONE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
