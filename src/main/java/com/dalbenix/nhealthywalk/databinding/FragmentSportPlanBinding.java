/*
 * Bundles the views of a sport-plan screen under a ConstraintLayout root: an add-plan image, an ad
 * FrameLayout and three RecyclerViews. The constructor only stores the views it is given, with no
 * lookup or check, and getRoot returns the stored root unchanged.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSportPlanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView addSportPlan;
    public final FrameLayout flAd;
    /**
     * The three lists are separate fields, and nothing here ties them to one another or to an
     * adapter.
     */
    public final RecyclerView rcvView1;
    public final RecyclerView rcvView2;
    public final RecyclerView rcvView3;

    public FragmentSportPlanBinding(ConstraintLayout rootView, ImageView addSportPlan, FrameLayout flAd, RecyclerView rcvView1, RecyclerView rcvView2, RecyclerView rcvView3) {
        this.rootView = rootView;
        this.addSportPlan = addSportPlan;
        this.flAd = flAd;
        this.rcvView1 = rcvView1;
        this.rcvView2 = rcvView2;
        this.rcvView3 = rcvView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
