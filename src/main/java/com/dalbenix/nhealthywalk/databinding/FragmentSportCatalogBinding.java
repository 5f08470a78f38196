/*
 * Holds the views of a sport catalog screen: a RelativeLayout root with an ad card, a RecyclerView
 * and five numbered shape relative layouts. All fields are set through the public constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeRelativeLayout;

public final class FragmentSportCatalogBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * The ad container here is a CardView, unlike the FrameLayout ad containers in the other
     * holders, so code that places ads must treat it as that type.
     */
    public final CardView adContainer;
    public final RecyclerView recyclerView;
    /**
     * Five parallel entries numbered 1 to 5; each is a separate field rather than a list, so
     * adding a sixth means a new field and constructor parameter.
     */
    public final ShapeRelativeLayout srlSportSkill1;
    public final ShapeRelativeLayout srlSportSkill2;
    public final ShapeRelativeLayout srlSportSkill3;
    public final ShapeRelativeLayout srlSportSkill4;
    public final ShapeRelativeLayout srlSportSkill5;

    /**
     * Assigns each view as passed, with no null or type checks.
     */
    public FragmentSportCatalogBinding(RelativeLayout rootView, CardView adContainer, RecyclerView recyclerView, ShapeRelativeLayout srlSportSkill1, ShapeRelativeLayout srlSportSkill2, ShapeRelativeLayout srlSportSkill3, ShapeRelativeLayout srlSportSkill4, ShapeRelativeLayout srlSportSkill5) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.srlSportSkill1 = srlSportSkill1;
        this.srlSportSkill2 = srlSportSkill2;
        this.srlSportSkill3 = srlSportSkill3;
        this.srlSportSkill4 = srlSportSkill4;
        this.srlSportSkill5 = srlSportSkill5;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
