/*
 * Inflates activity_fragment_container and wraps its FrameLayout root, which has no bound child
 * views. inflate passes the unattached root to bind, and bind only casts it. A layout whose root
 * is not a FrameLayout therefore fails in bind with ClassCastException.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.hnjm.jhealthywalk.R;

/** View binding of layout activity_fragment_container (the AGP-generated form). */
public final class ActivityFragmentContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityFragmentContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_fragment_container, null, false));
    }

    public static ActivityFragmentContainerBinding bind(View rootView) {
        return new ActivityFragmentContainerBinding((FrameLayout) rootView);
    }
}
