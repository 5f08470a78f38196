/*
 * Groups the views of the sport-log screen behind typed final fields: a back button, a refresh
 * container, two lists and several text labels. Nothing is looked up here. The public constructor
 * just stores the eleven views it is given, in parameter order.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySportLogBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivBack;
    public final LinearLayoutCompat llTag;
    public final RecyclerView rcvLog;
    public final RecyclerView rcvTag;
    public final SmartRefreshLayout refresh;
    public final RelativeLayout rlTop;
    public final TextView tvDistance;
    public final TextView tvHead;
    public final TextView tvTime;
    public final TextView tvTitle;

    public ActivitySportLogBinding(RelativeLayout rootView, ImageView ivBack, LinearLayoutCompat llTag, RecyclerView rcvLog, RecyclerView rcvTag, SmartRefreshLayout refresh, RelativeLayout rlTop, TextView tvDistance, TextView tvHead, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTag = llTag;
        this.rcvLog = rcvLog;
        this.rcvTag = rcvTag;
        this.refresh = refresh;
        this.rlTop = rlTop;
        this.tvDistance = tvDistance;
        this.tvHead = tvHead;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout through a covariant override, so
     * callers get rootView with no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
