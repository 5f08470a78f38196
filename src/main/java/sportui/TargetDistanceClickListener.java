package sportui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dalbenix.nhealthywalk.event.TargetNumEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on the target distance (3): picks a distance and posts it as a TargetNumEvent. */
public final class TargetDistanceClickListener implements Function1<View, Unit> {
    /**
     * Distances in km as text with two decimals. The picker lists these strings and the event
     * carries them unchanged.
     */
    static final String[] DISTANCES = {"1.00", "2.00", "3.00", "5.00", "10.00", "21.10", "42.20"};
    private final Object binding;
    private final int which;

    public TargetDistanceClickListener(Object binding, int which) {
        this.binding = binding;
        this.which = which;
    }

    /** The distance picker; the picked distance goes to the screens that show it. */
    public static void pickDistance(Context context) {
        // The index is the tapped row, so it always lies within DISTANCES. Nothing is posted when
        // the dialog is dismissed.
        new AlertDialog.Builder(context)
                .setTitle("目标距离（公里）")
                .setItems(DISTANCES, (dialog, index) -> EventBus.getDefault().post(new TargetNumEvent(DISTANCES[index])))
                .show();
    }

    @Override
    public Unit invoke(View view) {
        pickDistance(view.getContext());
        return Unit.INSTANCE;
    }
}
