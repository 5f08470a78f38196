// Stand-in for the maker's BMI library screen (com.hncj.android.tools.bmi, not served): the app's own BMI pages
// (BmiHomeFragment, then BmiResultFragment) in PlaceholderActivity. openBmiPage opens them; an intent to this
// activity (AppUtils.openBmiPage) is handed on to them and this activity closes.
package com.hncj.android.tools.bmi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dalbenix.nhealthywalk.ui.home.BmiHomeFragment;
import com.dalbenix.nhealthywalk.ui.tool.PageLauncher;

public class BMILibActivity extends Activity {
    public static void openBmiPage(Context context, boolean isLight) {
        PageLauncher.open(context, BmiHomeFragment.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(PageLauncher.intent(this, BmiHomeFragment.class, getIntent().getExtras()));
        finish();
    }
}
