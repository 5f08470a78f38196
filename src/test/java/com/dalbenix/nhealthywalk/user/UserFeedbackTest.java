/*
 * Fills in the feedback page and checks three things. The submit button must wait for both fields,
 * the size counter must track the content, and a submission must reach LocalServer and close the
 * page.
 */
package com.dalbenix.nhealthywalk.user;

import static com.dalbenix.nhealthywalk.user.UserTestSupport.idle;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.tap;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity;
import com.hncj.android.repository.LocalServer;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserFeedbackTest {
    @Test
    public void feedbackReachesTheServer() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertFalse(activity.findViewById(R.id.bt_commit).isEnabled());
        type(activity, R.id.et_content, "计步很准");
        // The counter shows the characters typed out of 200; 计步很准 is four characters, hence 4/200.
        assertEquals("4/200", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
        // Both fields are needed before the button takes a tap.
        assertFalse(activity.findViewById(R.id.bt_commit).isEnabled());
        type(activity, R.id.et_contact, "13800000000");
        assertTrue(activity.findViewById(R.id.bt_commit).isEnabled());
        tap(activity, R.id.bt_commit);
        // Lets the submission's queued work finish before the server's stored feedback is read.
        idle();
        assertTrue(LocalServer.get().feedbacks().contains("计步很准"));
        assertTrue(LocalServer.get().feedbacks().contains("13800000000"));
        assertTrue(activity.isFinishing());
    }
}
