/*
 * Binds the water page layout fragment_water: a LinearLayout root with an ad container, a
 * water-knowledge row, an ad image, a cup image, a shaped drink-water panel, and texts for
 * drinking, medicine, sit and water reminders and today's water. Only inflate is offered. It
 * inflates without a parent and fills the public constructor directly from
 * ViewBindings.findChildViewById lookups, one per field in declaration order.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.hnjm.jhealthywalk.R;

public final class FragmentWaterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final LinearLayout clWaterKnowledge;
    public final ImageView ivAd;
    public final ImageView ivCup;
    public final ShapeLinearLayout llDrinkWater;
    public final TextView tvDrinkWater;
    public final TextView tvMedicineRemind;
    public final TextView tvSitRemind;
    public final TextView tvTodayWater;
    public final TextView tvWaterRemind;

    public FragmentWaterBinding(LinearLayout rootView, FrameLayout adContainer, LinearLayout clWaterKnowledge, ImageView ivAd,
            ImageView ivCup, ShapeLinearLayout llDrinkWater, TextView tvDrinkWater, TextView tvMedicineRemind,
            TextView tvSitRemind, TextView tvTodayWater, TextView tvWaterRemind) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.clWaterKnowledge = clWaterKnowledge;
        this.ivAd = ivAd;
        this.ivCup = ivCup;
        this.llDrinkWater = llDrinkWater;
        this.tvDrinkWater = tvDrinkWater;
        this.tvMedicineRemind = tvMedicineRemind;
        this.tvSitRemind = tvSitRemind;
        this.tvTodayWater = tvTodayWater;
        this.tvWaterRemind = tvWaterRemind;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWaterBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params are not resolved against any container, and
        // the view is returned unattached.
        View root = inflater.inflate(R.layout.fragment_water, null, false);
        // No lookup is checked: findChildViewById gives null for an absent ID, and that null lands
        // in the field. The LinearLayout cast throws if the root element has another type.
        return new FragmentWaterBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.ad_container),
                ViewBindings.findChildViewById(root, R.id.cl_water_knowledge), ViewBindings.findChildViewById(root, R.id.iv_ad),
                ViewBindings.findChildViewById(root, R.id.iv_cup), ViewBindings.findChildViewById(root, R.id.ll_drink_water),
                ViewBindings.findChildViewById(root, R.id.tv_drink_water), ViewBindings.findChildViewById(root, R.id.tv_medicine_remind),
                ViewBindings.findChildViewById(root, R.id.tv_sit_remind), ViewBindings.findChildViewById(root, R.id.tv_today_water),
                ViewBindings.findChildViewById(root, R.id.tv_water_remind));
    }
}
