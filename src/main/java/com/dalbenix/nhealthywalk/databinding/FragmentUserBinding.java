/*
 * Binds the user page: a scrolling root with an ad container, a head image, nickname and
 * description texts, a column of entry texts and a logout row. inflate builds the tree with no
 * parent and passes it to bind. bind resolves every child through required, which stops with the
 * resource name of an ID that is absent, so each child field of a returned binding is non-null.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hnjm.jhealthywalk.R;

/** View binding of layout fragment_user (the AGP-generated form). */
public final class FragmentUserBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final FrameLayout adContainer;
    public final ImageFilterView ivHead;
    public final TextView tvDesc;
    public final TextView tvNikeName;
    public final TextView tvSportLog;
    public final TextView tvWeightRecord;
    public final TextView tvBmi;
    public final TextView tvWaterRemind;
    public final TextView tvMedicineRemind;
    public final TextView tvFeedback;
    public final TextView tvAbout;
    public final RelativeLayout rlLogout;

    public FragmentUserBinding(NestedScrollView rootView, FrameLayout adContainer, ImageFilterView ivHead, TextView tvDesc, TextView tvNikeName, TextView tvSportLog, TextView tvWeightRecord, TextView tvBmi, TextView tvWaterRemind, TextView tvMedicineRemind, TextView tvFeedback, TextView tvAbout, RelativeLayout rlLogout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivHead = ivHead;
        this.tvDesc = tvDesc;
        this.tvNikeName = tvNikeName;
        this.tvSportLog = tvSportLog;
        this.tvWeightRecord = tvWeightRecord;
        this.tvBmi = tvBmi;
        this.tvWaterRemind = tvWaterRemind;
        this.tvMedicineRemind = tvMedicineRemind;
        this.tvFeedback = tvFeedback;
        this.tvAbout = tvAbout;
        this.rlLogout = rlLogout;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentUserBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_user, null, false));
    }

    public static FragmentUserBinding bind(View rootView) {
        // Arguments are evaluated left to right. If several IDs are absent, the exception names
        // the first one in this list, starting with ad_container.
        return new FragmentUserBinding((NestedScrollView) rootView, required(rootView, R.id.ad_container), required(rootView, R.id.iv_head), required(rootView, R.id.tv_desc), required(rootView, R.id.tv_nike_name), required(rootView, R.id.tv_sport_log), required(rootView, R.id.tv_weight_record), required(rootView, R.id.tv_bmi), required(rootView, R.id.tv_water_remind), required(rootView, R.id.tv_medicine_remind), required(rootView, R.id.tv_feedback), required(rootView, R.id.tv_about), required(rootView, R.id.rl_logout));
    }

    /**
     * V is inferred from each constructor parameter. A view of the wrong class at an ID therefore
     * fails with ClassCastException at the call in bind, not inside this method.
     */
    private static <V extends View> V required(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the integer ID into its package:type/name form for the
            // message. It throws Resources.NotFoundException if the ID is unknown to the
            // resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
