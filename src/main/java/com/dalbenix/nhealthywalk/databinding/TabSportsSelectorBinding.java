/*
 * Binds one tab of the sports selector, layout tab_sports_selector: a LinearLayout root with a
 * shaped indicator and a title text. Both inflate forms end in bind, which looks up the two
 * children in turn and throws on the first one that is absent.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeFrameLayout;
import com.hnjm.jhealthywalk.R;

public final class TabSportsSelectorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeFrameLayout ivIndicator;
    public final TextView tvTitle;

    public TabSportsSelectorBinding(LinearLayout rootView, ShapeFrameLayout ivIndicator, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIndicator = ivIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabSportsSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabSportsSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards still lets parent supply layout
        // params. attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.tab_sports_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabSportsSelectorBinding bind(View rootView) {
        // id records which lookup is in progress, so the exception after the block can name the
        // view that was absent.
        int id = 0;
        missingId: {
            id = R.id.iv_indicator;
            ShapeFrameLayout ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new TabSportsSelectorBinding((LinearLayout) rootView, ivIndicator, tvTitle);
        }
        // Reached only by break missingId. For example, if iv_indicator is found but tv_title is
        // not, id holds R.id.tv_title and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
