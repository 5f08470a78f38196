/*
 * Binds a record row rooted in a LinearLayout with four TextViews for calorie, distance, duration
 * and time. The row is created either by inflate, which may add it to a parent, or by bind on an
 * existing view.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hnjm.jhealthywalk.R;

/** View binding of layout item_sports_data_record_content (the AGP-generated form). */
public final class ItemSportsDataRecordContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCalorie;
    public final TextView tvDistance;
    public final TextView tvDuration;
    public final TextView tvTime;

    public ItemSportsDataRecordContentBinding(LinearLayout rootView, TextView tvCalorie, TextView tvDistance, TextView tvDuration, TextView tvTime) {
        this.rootView = rootView;
        this.tvCalorie = tvCalorie;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate resolves layout params against parent but never lets the inflater attach the row.
     * The explicit addView runs only when attachToParent is true, which needs a non-null parent.
     */
    public static ItemSportsDataRecordContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sports_data_record_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportsDataRecordContentBinding bind(View rootView) {
        int id = 0;
        // Lookups run in calorie, distance, duration, time order and stop at the first missing
        // view. For example, if tv_duration is absent, id is R.id.tv_duration when the break
        // reaches the throw, and tv_time is never searched.
        missingId: {
            id = R.id.tv_calorie;
            TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }
            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so calling bind on a view of another type throws
            // ClassCastException once all four children are found.
            return new ItemSportsDataRecordContentBinding((LinearLayout) rootView, tvCalorie, tvDistance, tvDuration, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
