/*
 * Lazily supplies a new PrivacyLinkProvider when built with kind 18. Any other kind makes invoke
 * throw IllegalArgumentException naming that kind, so the kind must be 18 before the value is
 * first read.
 */
package g4;

import app.privacy.PrivacyLinkProvider;

import kotlin.jvm.functions.Function0;

/** Kind 18: the privacy dialog's link provider. */
public final class LazyInjector implements Function0<Object> {
    private final Object owner;
    private final int kind;

    public LazyInjector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 18) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return new PrivacyLinkProvider();
    }
}
