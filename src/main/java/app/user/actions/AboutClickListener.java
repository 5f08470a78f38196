/*
 * Routes a click on the about screen by the action code fixed at construction. Codes 0 and 1 open
 * SimpleBrowserActivity on the activity's serviceUrl or policyUrl with a fixed title. Any other
 * code hands a new AboutClickHandler to ActivityHelper.run.
 */
package app.user.actions;

import android.view.View;

import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity;
import com.dalbenix.nhealthywalk.ui.user.AboutActivity;

import helper.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity aboutActivity, int action) {
        this.action = action;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AboutActivity aboutActivity = this.activity;
        // 0: user agreement, 1: privacy policy, otherwise the helper action
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // serviceUrl is read when the click happens, not when the listener is built, so
                // the value the activity holds at that moment is opened.
                SimpleBrowserActivity.start(aboutActivity, aboutActivity.serviceUrl, "用户协议");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                SimpleBrowserActivity.start(aboutActivity, aboutActivity.policyUrl, "隐私政策");
                return;
            default:
                // Negative codes and every code above 1 land here. The handler always gets the
                // constant 1, never this listener's own action.
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                ActivityHelper.run(aboutActivity, new AboutClickHandler(aboutActivity, 1));
                return;
        }
    }
}
