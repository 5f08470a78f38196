/*
 * Inflates or wraps the sports-data-record layout and checks that its back button, list and
 * refresh container exist before exposing them as fields. Both inflate overloads end in bind. bind
 * either returns a fully populated binding or throws, so a binding obtained through it never holds
 * a null child.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hnjm.jhealthywalk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySportsDataRecordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final RecyclerView rcvList;
    public final SmartRefreshLayout refresh;

    public ActivitySportsDataRecordBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rcvList, SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcvList = rcvList;
        this.refresh = refresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySportsDataRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySportsDataRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the later addView does the attach. This means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sports_data_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySportsDataRecordBinding bind(View rootView) {
        // id records the last id looked up, and breaking out of the labeled block leaves it on the
        // missing one. For example, if iv_back and rcv_list are found but refresh is not, the
        // exception names R.id.refresh.
        int id = 0;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rcv_list;
            RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
            if (rcvList == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout, and it is reached only after all three children were found.
            return new ActivitySportsDataRecordBinding((LinearLayout) rootView, ivBack, rcvList, refresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
