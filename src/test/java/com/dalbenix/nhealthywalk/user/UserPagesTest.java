package com.dalbenix.nhealthywalk.user;

import static com.dalbenix.nhealthywalk.user.UserTestSupport.idle;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.logIn;
import static com.dalbenix.nhealthywalk.user.UserTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbenix.nhealthywalk.ui.PlaceholderActivity;
import com.dalbenix.nhealthywalk.ui.clock.MedicineRemindActivity;
import com.dalbenix.nhealthywalk.ui.user.AboutActivity;
import com.dalbenix.nhealthywalk.ui.user.BmiActivity;
import com.dalbenix.nhealthywalk.ui.user.BodyRecordActivity;
import com.dalbenix.nhealthywalk.ui.user.ContactServiceActivity;
import com.dalbenix.nhealthywalk.ui.user.LogoffActivity;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;
import com.hnjm.jhealthywalk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    private static <T extends AppCompatActivity> T open(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        idle();
        return activity;
    }

    private static AppCompatActivity placeholder(String fragment) {
        Intent intent = new Intent().putExtra("clazz", fragment);
        AppCompatActivity activity = Robolectric.buildActivity(PlaceholderActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void pagesShow() {
        assertTrue(((TextView) open(AboutActivity.class).findViewById(R.id.tv_app_version)).getText().toString().startsWith("v1.1.7 "));
        assertNotNull(open(LogoffActivity.class).findViewById(R.id.btn_confirm));
        assertNotNull(open(ContactServiceActivity.class).findViewById(R.id.image_qr_code));
        assertNotNull(open(BmiActivity.class).findViewById(R.id.must_bmi_data_tv));
        assertNotNull(open(BodyRecordActivity.class).findViewById(R.id.stv_start_bmi));
        assertNotNull(open(MedicineRemindActivity.class).findViewById(R.id.sb_remind1));
        assertNotNull(placeholder("com.dalbenix.nhealthywalk.ui.user.SettingFragment").findViewById(R.id.rl_feed));
        // The user tab's BMI row opens the tree's BMI page in PlaceholderActivity.
        assertNotNull(placeholder("com.dalbenix.nhealthywalk.ui.home.BmiHomeFragment").findViewById(R.id.et_height));
        logIn("13600002222");
        assertEquals("", ((TextView) open(UserInfoActivity.class).findViewById(R.id.tv_nick_name)).getText().toString());
    }

    @Test
    public void otherLoginPageAsksForTheAgreementFirst() {
        AppCompatActivity activity = placeholder("com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment");
        ((TextView) activity.findViewById(R.id.et_phone)).setText("1380000");
        tap(activity, R.id.btn_login);
        assertNotNull(ShadowDialog.getLatestDialog());
        tap(activity, R.id.tv_get_code);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
