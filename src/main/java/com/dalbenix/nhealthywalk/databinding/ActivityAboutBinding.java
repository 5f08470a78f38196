/*
 * Holds final references to the about screen's views, one field per view, filled once by the
 * constructor. getRoot hands back the root LinearLayout for use as the activity's content.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_about (the AGP-generated form). */
public final class ActivityAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayoutCompat llKefu;
    public final LinearLayout llUserLicense;
    public final LinearLayout llUserPrivate;
    public final TextView tvAppVersion;

    /**
     * Takes views already found in an inflated layout; it does no lookup or null check itself.
     */
    public ActivityAboutBinding(LinearLayout rootView, ImageView ivBack, LinearLayoutCompat llKefu, LinearLayout llUserLicense, LinearLayout llUserPrivate, TextView tvAppVersion) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llKefu = llKefu;
        this.llUserLicense = llUserLicense;
        this.llUserPrivate = llUserPrivate;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
