/*
 * Drives LoginActivity's phone login through its refusal paths, its WeChat button when WeChat is
 * absent, and a recreate. Messages are read from the latest toast and issued codes straight from
 * LocalServer. After a refused login the session must still hold no user.
 */
package com.dalbenix.nhealthywalk.user;

import static com.dalbenix.nhealthywalk.user.UserTestSupport.idle;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.session;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.tap;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.user.LoginActivity;
import com.hncj.android.repository.LocalServer;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {
    @Test
    public void phoneLoginRefusesAMalformedNumberAndAWrongCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        tap(activity, R.id.btn_phone_login);

        // A malformed number gets no code.
        type(activity, R.id.edit_phone, "12345678901");
        tap(activity, R.id.btn_send_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // The server must hold no code for the refused number.
        assertNull(LocalServer.get().issuedCode("12345678901"));

        String phone = "13812345678";
        type(activity, R.id.edit_phone, phone);
        tap(activity, R.id.btn_send_code);
        assertEquals("验证码已成功发送到您的手机", ShadowToast.getTextOfLatestToast());
        String code = LocalServer.get().issuedCode(phone);
        // After a successful send, the send button is disabled.
        assertFalse(((TextView) activity.findViewById(R.id.btn_send_code)).isEnabled());

        // A wrong code is refused with the server's message.
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        // Types a code that is sure to differ from the issued one: if the server issued 000000 the
        // test types 111111, otherwise it types 000000.
        type(activity, R.id.edit_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(activity, R.id.btn_login);
        // With the checkbox ticked, the toast after the tap must be the server's code message.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(session().getUser());
    }

    @Test
    public void weChatLoginSaysWhenWeChatIsMissing() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        tap(activity, R.id.btn_wechat_login);
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedLoginPageKeepsOneLoginFragment() {
        org.robolectric.android.controller.ActivityController<LoginActivity> page =
                Robolectric.buildActivity(LoginActivity.class).setup();
        idle();
        page.recreate();
        idle();
        // Counts the fragments placed in fragment_container after recreate. Exactly one means no
        // second login fragment was added on top of the restored one.
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_container).count());
    }
}
