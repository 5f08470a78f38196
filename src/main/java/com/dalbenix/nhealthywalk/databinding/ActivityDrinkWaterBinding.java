/*
 * Inflates activity_drink_water and binds five of its child views in one step, with no separate
 * bind method. Each lookup sits inside the success branch of the one before, in the order ivBack,
 * ivSet, rcvList, stvDrinkWater, tvTargetDrinkWater, and the first absent view ends the chain. On
 * success the root is cast to LinearLayout and the binding is returned; any miss falls through to
 * a NullPointerException.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.jhealthywalk.R;

public final class ActivityDrinkWaterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivSet;
    public final RecyclerView rcvList;
    public final ShapeTextView stvDrinkWater;
    public final TextView tvTargetDrinkWater;

    public ActivityDrinkWaterBinding(LinearLayout rootView, ImageView ivBack, ImageView ivSet, RecyclerView rcvList,
                                     ShapeTextView stvDrinkWater, TextView tvTargetDrinkWater) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSet = ivSet;
        this.rcvList = rcvList;
        this.stvDrinkWater = stvDrinkWater;
        this.tvTargetDrinkWater = tvTargetDrinkWater;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDrinkWaterBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and never attached, so the caller must place the root in a
        // window or container itself.
        View root = inflater.inflate(R.layout.activity_drink_water, null, false);
        // id is reassigned before each lookup, so when the chain breaks it still holds the id that
        // failed.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(root, id);
        if (ivBack != null) {
            id = R.id.iv_set;
            ImageView ivSet = ViewBindings.findChildViewById(root, id);
            if (ivSet != null) {
                id = R.id.rcv_list;
                RecyclerView rcvList = ViewBindings.findChildViewById(root, id);
                if (rcvList != null) {
                    id = R.id.stv_drink_water;
                    ShapeTextView stvDrinkWater = ViewBindings.findChildViewById(root, id);
                    if (stvDrinkWater != null) {
                        id = R.id.tv_target_drink_water;
                        TextView tvTargetDrinkWater = ViewBindings.findChildViewById(root, id);
                        if (tvTargetDrinkWater != null) {
                            return new ActivityDrinkWaterBinding((LinearLayout) root, ivBack, ivSet, rcvList, stvDrinkWater, tvTargetDrinkWater);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without rcv_list passes
        // the first two checks and leaves id at R.id.rcv_list, so the message ends with that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
