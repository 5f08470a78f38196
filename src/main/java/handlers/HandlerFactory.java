/*
 * Builds, for kind 7 only, a Handler on the main looper. Its callback passes each message to the
 * owning BaseActivity's handleMessage and returns true, so the Handler's own handleMessage is not
 * called. Any other kind throws IllegalArgumentException, and the owner must be a BaseActivity.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

import com.dalbenix.nhealthywalk.ui.BaseActivity;

import kotlin.jvm.functions.Function0;

/** Kind 7: the activity's main-thread handler, handing each message to its handleMessage. */
public final class HandlerFactory implements Function0<Handler> {
    private final Object owner;
    private final int kind;

    public HandlerFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Handler invoke() {
        if (kind != 7) {
            throw new IllegalArgumentException("kind " + kind);
        }
        BaseActivity<?> activity = (BaseActivity<?>) owner;
        return new Handler(Looper.getMainLooper(), message -> {
            activity.handleMessage(message);
            return true;
        });
    }
}
