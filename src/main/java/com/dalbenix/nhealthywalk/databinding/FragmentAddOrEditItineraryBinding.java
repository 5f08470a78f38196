/*
 * Gives typed access to an itinerary form: title, content and two date EditTexts, a save button, a
 * back button and two labels, tvInputSize and tvTitle. The public constructor stores all eleven
 * views without lookup or checks. Nothing here links tvInputSize to etContent, so any count shown
 * there is written by callers.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

public final class FragmentAddOrEditItineraryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * btnDate1 and btnDate2 are typed only as View. Any view class can be passed, and only View
     * members such as click listeners are reachable without a cast.
     */
    public final View btnDate1;
    public final View btnDate2;
    public final ShapeTextView btnSave;
    public final EditText etContent;
    public final EditText etDate1;
    public final EditText etDate2;
    public final EditText etTitle;
    public final ImageView ivBack;
    public final TextView tvInputSize;
    public final TextView tvTitle;

    public FragmentAddOrEditItineraryBinding(LinearLayout rootView, View btnDate1, View btnDate2, ShapeTextView btnSave, EditText etContent, EditText etDate1, EditText etDate2, EditText etTitle, ImageView ivBack, TextView tvInputSize, TextView tvTitle) {
        this.rootView = rootView;
        this.btnDate1 = btnDate1;
        this.btnDate2 = btnDate2;
        this.btnSave = btnSave;
        this.etContent = etContent;
        this.etDate1 = etDate1;
        this.etDate2 = etDate2;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.tvInputSize = tvInputSize;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
