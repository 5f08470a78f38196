/*
 * Closes a screen when a back button is clicked; the action number decides whether owner is an
 * activity or a fragment whose host activity ends.
 */
package action;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back buttons of the knowledge pages: 28 closes SportsSafetyRulesActivity, 29 closes the tip page's host. */
public final class ClickAction implements Function1<View, Unit> {
    private final Object owner;
    private final int action;

    public ClickAction(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        // Any other action number leaves the screen open and still returns Unit.
        if (action == 28) {
            ((Activity) owner).finish();
        } else if (action == 29) {
            ((Fragment) owner).requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
