/*
 * Builds a binding for the train-set layout, either by inflating it or by wrapping an existing
 * root, and exposes its buttons and labels as fields. Both entry points end in bind, which is the
 * only way to get an instance because the constructor is private.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hnjm.jhealthywalk.R;

public final class ActivityTrainSetBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, so the root is reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView btnStart;
    public final ImageView ivBack;
    public final RelativeLayout rlTop;
    public final TextView tvCount;
    public final TextView tvMinus;
    public final TextView tvPhase;
    public final TextView tvPlus;
    public final TextView tvRounds;
    public final TextView tvTitle;

    private ActivityTrainSetBinding(LinearLayout rootView, TextView btnStart, ImageView ivBack, RelativeLayout rlTop,
            TextView tvCount, TextView tvMinus, TextView tvPhase, TextView tvPlus, TextView tvRounds, TextView tvTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tvCount = tvCount;
        this.tvMinus = tvMinus;
        this.tvPhase = tvPhase;
        this.tvPlus = tvPlus;
        this.tvRounds = tvRounds;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTrainSetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_train_set, null, false));
    }

    public static ActivityTrainSetBinding bind(View root) {
        // Uses plain findViewById with no presence check, so an id absent from the layout leaves
        // its field null instead of failing here. Because findViewById infers its return type from
        // each parameter, a view of the wrong class throws ClassCastException. A top view that is
        // not a LinearLayout fails the same way on the root cast.
        return new ActivityTrainSetBinding((LinearLayout) root, root.findViewById(R.id.btn_start),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.rl_top), root.findViewById(R.id.tv_count),
                root.findViewById(R.id.tv_minus), root.findViewById(R.id.tv_phase), root.findViewById(R.id.tv_plus),
                root.findViewById(R.id.tv_rounds), root.findViewById(R.id.tv_title));
    }
}
