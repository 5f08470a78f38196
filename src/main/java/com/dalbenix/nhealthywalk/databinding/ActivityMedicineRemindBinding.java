/*
 * Inflates activity_medicine_remind and binds a back ImageView and three SwitchCompat controls.
 * bind resolves each view through required and passes all four into the constructor along with the
 * root cast to LinearLayout. required throws a NullPointerException naming the resource when a
 * view is absent.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hnjm.jhealthywalk.R;

/** View binding of layout activity_medicine_remind (the AGP-generated form). */
public final class ActivityMedicineRemindBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final SwitchCompat sbRemind1;
    public final SwitchCompat sbRemind2;
    public final SwitchCompat sbRemind3;

    public ActivityMedicineRemindBinding(LinearLayout rootView, ImageView ivBack, SwitchCompat sbRemind1, SwitchCompat sbRemind2, SwitchCompat sbRemind3) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.sbRemind1 = sbRemind1;
        this.sbRemind2 = sbRemind2;
        this.sbRemind3 = sbRemind3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMedicineRemindBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_medicine_remind, null, false));
    }

    public static ActivityMedicineRemindBinding bind(View rootView) {
        // Arguments run left to right, so iv_back is checked before the switches. With sb_remind2
        // missing, iv_back and sb_remind1 resolve and the error names sb_remind2.
        return new ActivityMedicineRemindBinding((LinearLayout) rootView, required(rootView, R.id.iv_back), required(rootView, R.id.sb_remind1), required(rootView, R.id.sb_remind2), required(rootView, R.id.sb_remind3));
    }

    /**
     * The return type is inferred per call, so each switch comes back as SwitchCompat with no
     * explicit cast at the call site.
     */
    private static <V extends View> V required(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
