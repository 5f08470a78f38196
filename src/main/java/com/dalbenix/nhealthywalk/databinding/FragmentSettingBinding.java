/*
 * Holds the views of the fragment_setting layout: a NestedScrollView root with an ad frame and
 * three RelativeLayout rows. Callers build it with the public constructor and read the fields
 * directly.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_setting (the AGP-generated form). */
public final class FragmentSettingBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlContact;
    public final RelativeLayout rlFeed;

    /**
     * Stores the views unchecked; a null argument would surface only when a caller uses that
     * field.
     */
    public FragmentSettingBinding(NestedScrollView rootView, FrameLayout adContainer, RelativeLayout rlAbout, RelativeLayout rlContact, RelativeLayout rlFeed) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rlAbout = rlAbout;
        this.rlContact = rlContact;
        this.rlFeed = rlFeed;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
