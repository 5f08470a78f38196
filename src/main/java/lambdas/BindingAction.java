/*
 * Handles a tap on the sport selector's target distance by opening the distance picker.
 */
package lambdas;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.FragmentSportsSelectorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sportui.TargetDistanceClickListener;

/** A tap on the sport selector's target distance (6): picks a new distance. */
public final class BindingAction implements Function1<View, Unit> {
    private final FragmentSportsSelectorBinding binding;
    private final int which;

    public BindingAction(FragmentSportsSelectorBinding binding, int which) {
        this.binding = binding;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        // The tapped view's context is used, so the picker opens on whichever screen hosts the
        // view.
        TargetDistanceClickListener.pickDistance(view.getContext());
        return Unit.INSTANCE;
    }
}
