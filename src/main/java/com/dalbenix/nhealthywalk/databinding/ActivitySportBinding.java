/*
 * Inflates activity_sport and binds twelve required child views: three ImageViews, a FrameLayout,
 * a LinearLayoutCompat and seven TextViews. Both inflate overloads end in bind, which looks up the
 * views one by one inside a labeled block, in constructor-parameter order, and breaks out at the
 * first null. On success the root is cast to FrameLayout and wrapped with the twelve views. On a
 * miss, control falls through to a NullPointerException that names the id.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hnjm.jhealthywalk.R;

public final class ActivitySportBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivSportPause;
    public final ImageView ivSportStart;
    public final ImageView ivSportStop;
    public final FrameLayout llDownTime;
    public final LinearLayoutCompat llRoot;
    public final TextView tvDownTime;
    public final TextView tvSportDistance;
    public final TextView tvSportHead;
    public final TextView tvSportStep;
    public final TextView tvSportTime;
    public final TextView tvTargetDistance;
    public final TextView tvTitle;

    public ActivitySportBinding(FrameLayout rootView, ImageView ivSportPause, ImageView ivSportStart, ImageView ivSportStop, FrameLayout llDownTime, LinearLayoutCompat llRoot, TextView tvDownTime, TextView tvSportDistance, TextView tvSportHead, TextView tvSportStep, TextView tvSportTime, TextView tvTargetDistance, TextView tvTitle) {
        this.rootView = rootView;
        this.ivSportPause = ivSportPause;
        this.ivSportStart = ivSportStart;
        this.ivSportStop = ivSportStop;
        this.llDownTime = llDownTime;
        this.llRoot = llRoot;
        this.tvDownTime = tvDownTime;
        this.tvSportDistance = tvSportDistance;
        this.tvSportHead = tvSportHead;
        this.tvSportStep = tvSportStep;
        this.tvSportTime = tvSportTime;
        this.tvTargetDistance = tvTargetDistance;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySportBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's own layout_ attributes get
        // no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    public static ActivitySportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, because inflating with attach true
        // returns the parent rather than the layout root that bind must cast; the parent still
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_sport, parent, false);
        // Needs a non-null parent when true. Adding happens before bind, so a missing view throws
        // after the root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySportBinding bind(View rootView) {
        // id tracks the lookup in progress so the throw can name it; the block's first statement
        // overwrites the 0.
        int id = 0;
        missingId: {
            id = R.id.iv_sport_pause;
            ImageView ivSportPause = ViewBindings.findChildViewById(rootView, id);
            if (ivSportPause == null) {
                break missingId;
            }
            id = R.id.iv_sport_start;
            ImageView ivSportStart = ViewBindings.findChildViewById(rootView, id);
            if (ivSportStart == null) {
                break missingId;
            }
            id = R.id.iv_sport_stop;
            ImageView ivSportStop = ViewBindings.findChildViewById(rootView, id);
            if (ivSportStop == null) {
                break missingId;
            }
            id = R.id.ll_down_time;
            // Declared as FrameLayout, so the view under ll_down_time must be a FrameLayout or a
            // subclass, or the assignment fails with ClassCastException.
            FrameLayout llDownTime = ViewBindings.findChildViewById(rootView, id);
            if (llDownTime == null) {
                break missingId;
            }
            id = R.id.ll_root;
            LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }
            id = R.id.tv_down_time;
            TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDownTime == null) {
                break missingId;
            }
            id = R.id.tv_sport_distance;
            TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvSportDistance == null) {
                break missingId;
            }
            id = R.id.tv_sport_head;
            TextView tvSportHead = ViewBindings.findChildViewById(rootView, id);
            if (tvSportHead == null) {
                break missingId;
            }
            id = R.id.tv_sport_step;
            TextView tvSportStep = ViewBindings.findChildViewById(rootView, id);
            if (tvSportStep == null) {
                break missingId;
            }
            id = R.id.tv_sport_time;
            TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTime == null) {
                break missingId;
            }
            id = R.id.tv_target_distance;
            TextView tvTargetDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetDistance == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; rootView is separate from
            // llRoot, which is a child found by id.
            return new ActivitySportBinding((FrameLayout) rootView, ivSportPause, ivSportStart, ivSportStop, llDownTime, llRoot, tvDownTime, tvSportDistance, tvSportHead, tvSportStep, tvSportTime, tvTargetDistance, tvTitle);
        }
        // Example: a layout lacking tv_sport_time passes nine lookups, leaves id at
        // R.id.tv_sport_time, and throws with that name in package:id/tv_sport_time form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
