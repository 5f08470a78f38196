/*
 * Click handler owned by a fragment; only action 27 does anything, finishing the activity that
 * hosts the fragment, and every other action leaves the screen as it is.
 */
package click;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back button of the BMI result page (27): closes its host. */
public final class ClickAction implements Function1<View, Unit> {
    private final Fragment owner;
    private final int action;

    public ClickAction(Fragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        if (action == 27) {
            owner.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
