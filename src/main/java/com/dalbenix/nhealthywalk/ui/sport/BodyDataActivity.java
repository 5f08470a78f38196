/*
 * Lets the user edit six body measurements that are persisted in SpUtils under NSTEP_* keys:
 * weight, height, waist, hip and the two leg girths. inflateBinding builds the view binding, and
 * setupViews pads the root below the status bar and wires the save and back buttons. initData
 * fills each EditText from its stored string, and saveBodyData writes the trimmed field texts back
 * under the same keys and closes the screen. The loading and saving keys must therefore stay
 * paired field for field. The NSTEP_BUST and NSTEP_BC keys that BodyDataListActivity reads are not
 * edited on this screen.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c5.ViewModelInitializer;

import com.allen.library.shape.ShapeLinearLayout;
import utils.UiUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityBodyDataBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import kotlin.text.StringsKt;

import g7.ScreenUtils;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import ads.AdBannerHelper;

import listeners.ClickListener;

import app.util.SpUtils;

import app.privacy.BindingClickListener;

import viewutil.ClickUtils;

public final class BodyDataActivity extends BaseActivity<ActivityBodyDataBinding> {
    public BodyDataActivity() {
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 24));
    }

    /**
     * Static helper that takes the activity as an argument. It stores each field's text with
     * surrounding whitespace trimmed, so " 65 " is saved as "65" and a blank field is saved as an
     * empty string. No numeric check is made, so whatever text the field holds is persisted.
     */
    public static final void saveBodyData(BodyDataActivity bodyDataActivity) {
        // Each call passes the value first and the key second; swapping them would store the
        // user's input as a key name.
        SpUtils.putValue(StringsKt.trim((CharSequence) bodyDataActivity.getBinding().etWeight.getText().toString()).toString(), "NSTEP_WEIGHT");
        SpUtils.putValue(StringsKt.trim((CharSequence) bodyDataActivity.getBinding().etHeight.getText().toString()).toString(), "NSTEP_HEIGHT");
        SpUtils.putValue(StringsKt.trim((CharSequence) bodyDataActivity.getBinding().etWaist.getText().toString()).toString(), "NSTEP_WAIST");
        SpUtils.putValue(StringsKt.trim((CharSequence) bodyDataActivity.getBinding().etHip.getText().toString()).toString(), "NSTEP_HIP");
        SpUtils.putValue(StringsKt.trim((CharSequence) bodyDataActivity.getBinding().etBigLeg.getText().toString()).toString(), "NSTEP_BIG_LEG");
        SpUtils.putValue(StringsKt.trim((CharSequence) bodyDataActivity.getBinding().etSmallLeg.getText().toString()).toString(), "NSTEP_SMALL_LEG");
        // Finishing comes after all six writes, so the screen closes only once every field has
        // been stored.
        bodyDataActivity.finish();
    }

    @Override
    public final ActivityBodyDataBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflates without a parent so the inflated tree itself becomes the binding's root; each
        // required child is then looked up in turn.
        View inflate = layoutInflater.inflate(R.layout.activity_body_data, null, false);
        // i always holds the ID currently being checked, so when a lookup returns null the
        // exception below names exactly that missing view.
        int i = R.id.btn_save;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_save);
        if (shapeLinearLayout != null) {
            i = R.id.et_big_leg;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_big_leg);
            if (editText != null) {
                i = R.id.et_height;
                EditText heightEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_height);
                if (heightEdit != null) {
                    i = R.id.et_hip;
                    EditText hipEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_hip);
                    if (hipEdit != null) {
                        i = R.id.et_small_leg;
                        EditText smallLegEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_small_leg);
                        if (smallLegEdit != null) {
                            i = R.id.et_waist;
                            EditText waistEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_waist);
                            if (waistEdit != null) {
                                i = R.id.et_weight;
                                EditText weightEdit = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_weight);
                                if (weightEdit != null) {
                                    i = R.id.iv_back;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                                    if (imageView != null) {
                                        i = R.id.rl_top;
                                        // rl_top must exist in the layout but is not kept in the
                                        // binding.
                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top)) != null) {
                                            return new ActivityBodyDataBinding((LinearLayoutCompat) inflate, shapeLinearLayout, editText, heightEdit, hipEdit, smallLegEdit, waistEdit, weightEdit, imageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the ID in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        ActivityBodyDataBinding activityBodyDataBinding = getBinding();
        // Each read passes "" as the first argument and the key second. The result is cast to
        // CharSequence, so the value stored under each key must be a string.
        CharSequence str = (CharSequence) SpUtils.getValue("", "NSTEP_WEIGHT");
        EditText editText = activityBodyDataBinding.etWeight;
        editText.setText(str);
        ActivityBodyDataBinding activityBodyDataBinding2 = getBinding();
        CharSequence str2 = (CharSequence) SpUtils.getValue("", "NSTEP_HEIGHT");
        EditText heightEdit = activityBodyDataBinding2.etHeight;
        heightEdit.setText(str2);
        ActivityBodyDataBinding activityBodyDataBinding3 = getBinding();
        CharSequence str3 = (CharSequence) SpUtils.getValue("", "NSTEP_WAIST");
        EditText waistEdit = activityBodyDataBinding3.etWaist;
        waistEdit.setText(str3);
        ActivityBodyDataBinding activityBodyDataBinding4 = getBinding();
        CharSequence str4 = (CharSequence) SpUtils.getValue("", "NSTEP_HIP");
        EditText hipEdit = activityBodyDataBinding4.etHip;
        hipEdit.setText(str4);
        ActivityBodyDataBinding activityBodyDataBinding5 = getBinding();
        CharSequence str5 = (CharSequence) SpUtils.getValue("", "NSTEP_BIG_LEG");
        EditText bigLegEdit = activityBodyDataBinding5.etBigLeg;
        bigLegEdit.setText(str5);
        ActivityBodyDataBinding activityBodyDataBinding6 = getBinding();
        CharSequence str6 = (CharSequence) SpUtils.getValue("", "NSTEP_SMALL_LEG");
        EditText smallLegEdit = activityBodyDataBinding6.etSmallLeg;
        smallLegEdit.setText(str6);
        // Requested after all fields are filled; the placement argument 14 is the same one the
        // other activities in this package pass.
        AdBannerHelper.showPageAd(14, this, null, null);
    }

    @Override
    public final void setupViews() {
        // Only the top padding changes, and left, right and bottom keep their layout values. For
        // example, a 72px status bar at density 3 gives 72 + 30 = 102px of top padding.
        View root = getBinding().rootView;
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // keep the content below the status bar
        int paddingTop = UiUtils.dpToPx(10) + statusBarHeight;
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());
        ActivityBodyDataBinding activityBodyDataBinding = getBinding();
        ShapeLinearLayout shapeLinearLayout = activityBodyDataBinding.btnSave;
        // Save is handled by a BindingClickListener that holds this activity and its binding; both
        // buttons pass a 200 ms throttle argument to ClickUtils.
        ClickUtils.setThrottledClick(200L, shapeLinearLayout, new BindingClickListener(9, this, activityBodyDataBinding));
        ImageView imageView = activityBodyDataBinding.ivBack;
        ClickUtils.setThrottledClick(200L, imageView, new ClickListener(this, 2));
    }
}
