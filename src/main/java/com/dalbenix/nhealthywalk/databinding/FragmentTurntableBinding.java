/*
 * Keeps the views of a turntable screen: a NestedScrollView root, change and reset text buttons,
 * back, go and start images, a sport label and a LuckyWheelView. The constructor stores the views
 * it is handed without lookup or checks, and getRoot returns the scroll view.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.dalbenix.nhealthywalk.views.LuckyWheelView;

public final class FragmentTurntableBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView btnChange;
    public final TextView btnReset;
    public final ImageView ivBack;
    public final ImageView ivGo;
    public final ImageView ivStart;
    public final TextView tvSport;
    public final LuckyWheelView viewLuck;

    public FragmentTurntableBinding(NestedScrollView rootView, TextView btnChange, TextView btnReset, ImageView ivBack, ImageView ivGo, ImageView ivStart, TextView tvSport, LuckyWheelView viewLuck) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnReset = btnReset;
        this.ivBack = ivBack;
        this.ivGo = ivGo;
        this.ivStart = ivStart;
        this.tvSport = tvSport;
        this.viewLuck = viewLuck;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
