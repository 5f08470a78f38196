/*
 * Shows a static rules page whose only interactive part is a back control. inflateBinding inflates
 * the layout and requires both iv_back and status_bar_view to be present. setupViews attaches a
 * ClickAction to the binding's image view. initData does nothing.
 */
package com.dalbenix.nhealthywalk.ui.knowledge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivitySportsSafetyRulesBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.views.StatusBarView;

import kotlin.jvm.internal.Intrinsics;

import action.ClickAction;

import util.ViewClickUtils;

public final class SportsSafetyRulesActivity extends BaseActivity<ActivitySportsSafetyRulesBinding> {
    @Override
    public final void initData() {
    }

    @Override
    public final void setupViews() {
        ImageView ivBack = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Registers the ClickAction bound to this activity through
        // ViewClickUtils.setDebouncedClick, passing 200L as the first argument.
        ViewClickUtils.setDebouncedClick(200L, ivBack, new ClickAction(this, 28));
    }

    @Override
    public final ActivitySportsSafetyRulesBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the layout's root must be a LinearLayout for
        // the cast below.
        View root = inflater.inflate(R.layout.activity_sports_safety_rules, null, false);
        int i = R.id.iv_back;
        // A missing child throws NullPointerException naming the resource, as generated bindings
        // do.
        ImageView ivBack = ViewBindings.findChildViewById(root, R.id.iv_back);
        if (ivBack == null) {
            String str = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        int i2 = R.id.status_bar_view;
        StatusBarView statusBarView = (StatusBarView)ViewBindings.findChildViewById(root, R.id.status_bar_view);
        if (statusBarView == null) {
            String str2 = root.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(str2));
        }
        return new ActivitySportsSafetyRulesBinding((LinearLayout)root, ivBack);
    }
}
