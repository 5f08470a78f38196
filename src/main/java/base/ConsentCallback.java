package base;

import ads.PrivacyCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The consent dialog's answer to the splash screen: kind 0 agrees, kind 1 disagrees. */
public final class ConsentCallback implements Function0<Unit> {
    private final PrivacyCallback callback;
    private final int kind;

    public ConsentCallback(PrivacyCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0 counts as disagreement, so only 0 reaches onAgree.
        if (kind == 0) {
            callback.onAgree();
        } else {
            callback.onDisagree();
        }
        return Unit.INSTANCE;
    }
}
