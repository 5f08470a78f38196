package z3;

import com.dalbenix.nhealthywalk.event.FlowCompleteEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the start-up chain is over; the home pages wait for this event. */
public final class StepCallback implements Function0<Unit> {
    private final Object owner;
    private final int kind;

    /**
     * Each invoke posts a new sticky FlowCompleteEvent, which replaces the one EventBus kept
     * before.
     */
    public StepCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Sticky: the chain can end in MainActivity's onCreate, before the home tab subscribes.
        EventBus.getDefault().postSticky(new FlowCompleteEvent());
        return Unit.INSTANCE;
    }
}
