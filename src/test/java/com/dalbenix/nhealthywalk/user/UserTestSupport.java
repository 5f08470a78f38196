package com.dalbenix.nhealthywalk.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.hncj.android.repository.LocalServer;
import com.hncj.android.repository.network.api.model.UserInfo;

import java.time.Duration;

import f4.UserSession;
import i4.UserStore;

/** Helpers of the user area's tests: running the main looper (and the IO work it waits for), typing, logging in. */
final class UserTestSupport {
    private UserTestSupport() {
    }

    /** Runs the main looper until the background work it waits for is done. */
    static void idle() {
        // 30 rounds give 3 s of looper clock but only about 150 ms of real sleep, so threads of
        // the IO dispatcher have time to post back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the condition holds (work on the IO dispatcher ends in its own time). */
    static void idleUntil(java.util.function.BooleanSupplier condition) {
        // Stops after at most 250 idle() calls and returns without failing when the condition
        // never holds. Callers assert the outcome themselves.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
        }
    }

    static void type(AppCompatActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    static void tap(AppCompatActivity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    static UserSession session() {
        // The cast assumes that UserStore holds a UserSession.
        return (UserSession) UserStore.getInstance().get();
    }

    /** Logs a phone in on the server and stores the user in the session, as the login page does. */
    static UserInfo logIn(String phone) {
        // The server only accepts a code that it issued first.
        LocalServer.get().sendCode(phone);
        UserInfo user = LocalServer.get().login(phone, LocalServer.get().issuedCode(phone), "test");
        session().saveUser(user);
        return user;
    }
}
