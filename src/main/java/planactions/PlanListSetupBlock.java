package planactions;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The plan list's style: rows keep their place when the list changes (no change animations). */
public final class PlanListSetupBlock implements Function1<RecyclerView, Unit> {
    public static final PlanListSetupBlock INSTANCE = new PlanListSetupBlock();

    private PlanListSetupBlock() {
    }

    @Override
    public Unit invoke(RecyclerView recyclerView) {
        // With no animator, rows redraw in place when the list is replaced, without fades or
        // moves.
        recyclerView.setItemAnimator(null);
        return Unit.INSTANCE;
    }
}
