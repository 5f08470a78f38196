/*
 * Binds a row rooted in a LinearLayout that holds a FrameLayout, viewAd. inflate creates the view
 * and may add it to a parent, then hands off to bind, which finds the child and throws if it is
 * missing.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hnjm.jhealthywalk.R;

/** View binding of layout item_sports_data_record_ad (the AGP-generated form). */
public final class ItemSportsDataRecordAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout viewAd;

    public ItemSportsDataRecordAdBinding(LinearLayout rootView, FrameLayout viewAd) {
        this.rootView = rootView;
        this.viewAd = viewAd;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to inflate so the root's layout_ attributes are resolved against it.
     * Attaching is never left to the inflater; it is done by addView only when attachToParent is
     * true, and parent must then be non-null.
     */
    public static ItemSportsDataRecordAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sports_data_record_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportsDataRecordAdBinding bind(View rootView) {
        int id = 0;
        // The labeled block lets a failed lookup break out to the throw below, with id still
        // naming the missing view.
        missingId: {
            id = R.id.viewAd;
            FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            return new ItemSportsDataRecordAdBinding((LinearLayout) rootView, viewAd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
