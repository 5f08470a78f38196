/*
 * Handles the colour scheme list page. Codes 1 to 7 only update the fragment's selection; nothing
 * leaves the page until a confirm. On confirm, the page posts a TurntableEvent with the selected
 * index and that scheme's parsed colours, then closes the activity. Any code above 7 acts as
 * confirm.
 */
package toollisteners;

import android.graphics.Color;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.tool.TurntableListFragment;

import events.TurntableEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/** Clicks of the turntable list page: 0 back, 1 to 7 pick scheme 0 to 6, 8 confirm (posts the scheme and closes). */
public final class TurntableClickListener implements Function1<View, Unit> {
    /** The seven colour schemes; scheme 0 is the wheel's own. */
    public static final String[][] SCHEMES = {
            {"#3D98FF", "#0FC6C2", "#9FDB1D", "#FFBB00", "#FF7535", "#FF5B5B", "#FF3AFF", "#A05DFF"},
            {"#FFEACA", "#FFFFFF"},
            {"#3D98FF", "#DAEBFF"},
            {"#00BC57", "#E4FFF1"},
            {"#FF7535", "#FFE9DE"},
            {"#A05DFF", "#F0E6FF"},
            {"#FF5B5B", "#FFE4E4"},
    };
    private final TurntableListFragment fragment;
    private final int action;

    public TurntableClickListener(TurntableListFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    /**
     * Parses each hex string of the scheme with Color.parseColor, keeping their order. index must
     * be 0 to 6, or the array access throws. For example, colors(2) gives two ints, for #3D98FF
     * and #DAEBFF, while colors(0) gives eight.
     */
    public static List<Integer> colors(int index) {
        List<Integer> colors = new ArrayList<>();
        for (String color : SCHEMES[index]) {
            colors.add(Color.parseColor(color));
        }
        return colors;
    }

    @Override
    public Unit invoke(View view) {
        if (action == 0) {
            fragment.requireActivity().finish();
        } else if (action <= 7) {
            // Action 1 selects scheme 0, so action 7 selects scheme 6, the last row of SCHEMES.
            fragment.updateSelection(action - 1);
        } else {
            // The index posted is the fragment's current selection, so confirming without a pick
            // sends whatever selectedIndex already held.
            EventBus.getDefault().post(new TurntableEvent(fragment.selectedIndex, colors(fragment.selectedIndex)));
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
