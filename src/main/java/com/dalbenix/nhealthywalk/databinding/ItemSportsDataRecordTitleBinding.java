/*
 * Binds a title row rooted in a LinearLayout that exposes one TextView. The row comes from
 * inflate, which can add it to a parent, or from bind on a view that is already inflated.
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

/** View binding of layout item_sports_data_record_title (the AGP-generated form). */
public final class ItemSportsDataRecordTitleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;

    public ItemSportsDataRecordTitleBinding(LinearLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, the row is added with addView after inflating against parent,
     * so parent must be non-null in that case.
     */
    public static ItemSportsDataRecordTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sports_data_record_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSportsDataRecordTitleBinding bind(View rootView) {
        int id = 0;
        // Breaking out of the labeled block carries id to the throw, where getResourceName turns
        // it into the name shown in the message.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemSportsDataRecordTitleBinding((LinearLayout) rootView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
