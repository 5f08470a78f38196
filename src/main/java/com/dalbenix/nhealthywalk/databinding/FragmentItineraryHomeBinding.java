/*
 * Holds the views of an itinerary home screen: a ConstraintLayout root with an ad frame, an image
 * button, a Miui10Calendar from the calendar library, a RecyclerView and two texts. The holder is
 * filled only through its public constructor.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.necer.calendar.Miui10Calendar;

public final class FragmentItineraryHomeBinding implements ViewBinding {
    /**
     * Public field that getRoot also returns.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView btnAdd;
    public final Miui10Calendar miui10Calendar;
    public final RecyclerView rvList;
    public final TextView tvDate;
    public final TextView tvHistory;

    /**
     * Assigns each argument to its field with no null or type checks, so correctness rests on the
     * caller passing the matching views.
     */
    public FragmentItineraryHomeBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView btnAdd, Miui10Calendar miui10Calendar, RecyclerView rvList, TextView tvDate, TextView tvHistory) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnAdd = btnAdd;
        this.miui10Calendar = miui10Calendar;
        this.rvList = rvList;
        this.tvDate = tvDate;
        this.tvHistory = tvHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
