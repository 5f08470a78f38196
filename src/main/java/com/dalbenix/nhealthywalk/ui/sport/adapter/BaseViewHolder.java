/*
 * Base RecyclerView holder with a helper that sets text on a child view by id. The helper does
 * nothing when the id is absent or the view is not a TextView.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public final void setTextById(int id, String text) {
        View view = itemView.findViewById(id);
        if (view != null && (view instanceof TextView)) {
            TextView textView = (TextView) view;
            textView.setText(text);
        }
    }
}
