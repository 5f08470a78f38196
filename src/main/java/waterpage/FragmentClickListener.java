/*
 * One listener class serves three buttons, chosen by the action code given at construction. Each
 * path that changes HappyWaterStore then asks the fragment to refresh so the page shows the new
 * totals.
 */
package waterpage;

import android.app.AlertDialog;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.water.HappyWaterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import storage.HappyWaterStore;

/** Clicks of the happy-water page: 0 edit the daily target, 1 drink a cup, 2 back. */
public final class FragmentClickListener implements Function1<View, Unit> {
    /** One cup, in ml. */
    public static final int CUP = 200;
    private static final String[] TARGETS = {"1500", "2000", "2500", "3000"};
    private final HappyWaterFragment fragment;
    private final int action;

    public FragmentClickListener(HappyWaterFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        switch (action) {
            case 0:
                new AlertDialog.Builder(fragment.requireContext()).setTitle("每日喝水目标(ml)")
                        .setItems(TARGETS, (dialog, which) -> {
                            // which is the tapped row's index, so TARGETS[which] always parses;
                            // tapping row 1 stores 2000.
                            HappyWaterStore.setTargetWater(Integer.parseInt(TARGETS[which]));
                            fragment.refreshWaterData();
                        }).show();
                break;
            case 1:
                // Each tap records one 200 ml cup stamped with the current wall-clock time.
                HappyWaterStore.addDrinkWater(System.currentTimeMillis(), CUP);
                fragment.refreshWaterData();
                break;
            // Any code other than 0 or 1 finishes the host activity.
            default:
                fragment.requireActivity().finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
