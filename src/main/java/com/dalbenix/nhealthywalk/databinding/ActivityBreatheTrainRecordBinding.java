/*
 * Inflates activity_breathe_train_record and binds five of its child views, two of them
 * RecyclerViews, to final fields. inflate passes the new root straight to bind. bind looks up each
 * view with findViewById and hands all of them to the private constructor, so these static methods
 * are the only way to build an instance.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hnjm.jhealthywalk.R;

public final class ActivityBreatheTrainRecordBinding implements ViewBinding {
    /**
     * Private, so code outside this class reaches the root only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView btnDetail;
    public final ImageView ivBack;
    public final RelativeLayout rlTop;
    public final RecyclerView rvAllList;
    public final RecyclerView rvTotalList;

    private ActivityBreatheTrainRecordBinding(LinearLayout rootView, TextView btnDetail, ImageView ivBack,
            RelativeLayout rlTop, RecyclerView rvAllList, RecyclerView rvTotalList) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.rvAllList = rvAllList;
        this.rvTotalList = rvTotalList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBreatheTrainRecordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_breathe_train_record, null, false));
    }

    public static ActivityBreatheTrainRecordBinding bind(View root) {
        // findViewById returns null when no view carries the id, so a missing view leaves its
        // field null here rather than raising an error; a root that is not a LinearLayout raises
        // ClassCastException.
        return new ActivityBreatheTrainRecordBinding((LinearLayout) root, root.findViewById(R.id.btn_detail),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.rl_top), root.findViewById(R.id.rv_all_list),
                root.findViewById(R.id.rv_total_list));
    }
}
