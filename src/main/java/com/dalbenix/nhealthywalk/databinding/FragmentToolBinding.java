/*
 * Binds a tool screen under a ConstraintLayout: an ad FrameLayout, four LinearLayout entries for
 * body record, drinking water management, sports data record and sports rules, and two shaped
 * panels for sports data and sports plan. The constructor stores each view as given, and getRoot
 * returns the root.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeConstraintLayout;

public final class FragmentToolBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flAd;
    public final LinearLayout llBodyRecord;
    public final LinearLayout llDrinkingWaterManagement;
    public final LinearLayout llSportsDataRecord;
    public final LinearLayout llSportsRules;
    public final ShapeConstraintLayout sclSportsData;
    public final ShapeConstraintLayout sclSportsPlan;

    /**
     * The four LinearLayout parameters sit side by side, so their position here is the only thing
     * tying each field to its view.
     */
    public FragmentToolBinding(ConstraintLayout rootView, FrameLayout flAd, LinearLayout llBodyRecord, LinearLayout llDrinkingWaterManagement, LinearLayout llSportsDataRecord, LinearLayout llSportsRules, ShapeConstraintLayout sclSportsData, ShapeConstraintLayout sclSportsPlan) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.llBodyRecord = llBodyRecord;
        this.llDrinkingWaterManagement = llDrinkingWaterManagement;
        this.llSportsDataRecord = llSportsDataRecord;
        this.llSportsRules = llSportsRules;
        this.sclSportsData = sclSportsData;
        this.sclSportsPlan = sclSportsPlan;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
