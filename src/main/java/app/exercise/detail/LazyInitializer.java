package app.exercise.detail;

import config.AppConfigImpl;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

/** Lazy values of the screens, by kind: 0 the exercise guide's rows (ExerciseClassDetailActivity), 1 the event bus (MainActivity), 4 the app config
 * (TargetFragment). */
public final class LazyInitializer implements Function0<Object> {
    private final Object owner;
    private final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 4 build a new object on every call, kind 1 returns the shared default bus,
        // and any other kind, including 2 and 3, throws.
        switch (kind) {
            case 0:
                return new ExerciseDetailItems();
            case 1:
                return EventBus.getDefault();
            case 4:
                return new AppConfigImpl();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
