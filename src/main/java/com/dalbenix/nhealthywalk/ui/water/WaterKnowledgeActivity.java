/*
 * Shows a screen whose only wired behaviour is its back button: setupViews attaches an
 * ActivityClickListener to it, and inflateBinding builds the binding or throws with the resource
 * name of the first required view it cannot find.
 */
package com.dalbenix.nhealthywalk.ui.water;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityWaterKnowledgeBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import listener.ActivityClickListener;

public final class WaterKnowledgeActivity extends BaseActivity<ActivityWaterKnowledgeBinding> {
    @Override
    public final void initData() {
    }

    @Override
    public final void setupViews() {
        // The listener is built from this activity and the int 18; getBinding() has to return the
        // binding made by inflateBinding for ivBack to exist here.
        getBinding().ivBack.setOnClickListener(new ActivityClickListener(this, 18));
    }

    @Override
    public final ActivityWaterKnowledgeBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_water_knowledge, null, false);
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (imageView != null) {
            i = R.id.rl_top;
            // rl_top is only checked for presence and is not kept; because i is updated before
            // each lookup, the exception names whichever view was missing.
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top)) != null) {
                return new ActivityWaterKnowledgeBinding((LinearLayout) inflate, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
