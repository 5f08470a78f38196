/*
 * A two-step BMI entry page. inflateBinding checks that every required child view exists and
 * stores the binding in viewBinding, which initView, updateGenderSelection and requireBinding all
 * read, so inflation must come before any of them. initView makes the status-bar icons light,
 * attaches a throttled BmiClickListener numbered 0 to 5 to the back arrow, the two gender rows and
 * the three step buttons, preselects male, and shows step 1 with step 2 hidden.
 * updateGenderSelection keeps the two gender rows mutually exclusive.
 */
package com.dalbenix.nhealthywalk.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentBmiHomeBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.views.StatusBarView;

import bmi.BmiClickListener;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

public final class BmiHomeFragment extends BaseLazyFragment<FragmentBmiHomeBinding> {
    /**
     * Constant 0, shared in the same way as in the other pages.
     */
    public static final int ZERO = 0;

    /**
     * Static accessor for the binding. Intrinsics.checkNotNull throws a NullPointerException if
     * inflateBinding has not yet set viewBinding.
     */
    public static final FragmentBmiHomeBinding requireBinding(BmiHomeFragment bmiHomeFragment) {
        ViewBinding binding = bmiHomeFragment.viewBinding;
        Intrinsics.checkNotNull(binding);
        return (FragmentBmiHomeBinding) binding;
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initData() {
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initView() {
        // statusBarDarkFont(false) asks for light status-bar icons, and the settings take effect
        // only when init is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        // Each block reads viewBinding again and checks it, so calling initView before inflation
        // fails at the first check.
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        ImageView ivBack = ((FragmentBmiHomeBinding) binding).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Clicks are throttled, and the int from 0 to 5 tells the shared BmiClickListener type
        // which of the six views was tapped.
        CommonUtils.setThrottledClickListener(ivBack, new BmiClickListener(this, 0));
        ViewBinding binding1 = this.viewBinding;
        Intrinsics.checkNotNull(binding1);
        LinearLayout llMale = ((FragmentBmiHomeBinding) binding1).llMale;
        Intrinsics.checkNotNullExpressionValue(llMale, "llMale");
        // Number 1 goes to the male row and 2 to the female row.
        CommonUtils.setThrottledClickListener(llMale, new BmiClickListener(this, 1));
        ViewBinding binding2 = this.viewBinding;
        Intrinsics.checkNotNull(binding2);
        LinearLayout llFemale = ((FragmentBmiHomeBinding) binding2).llFemale;
        Intrinsics.checkNotNullExpressionValue(llFemale, "llFemale");
        CommonUtils.setThrottledClickListener(llFemale, new BmiClickListener(this, 2));
        ViewBinding binding3 = this.viewBinding;
        Intrinsics.checkNotNull(binding3);
        ShapeTextView btnNextStep = ((FragmentBmiHomeBinding) binding3).btnNextStep;
        Intrinsics.checkNotNullExpressionValue(btnNextStep, "btnNextStep");
        // Numbers 3, 4 and 5 go to next step, last step and done.
        CommonUtils.setThrottledClickListener(btnNextStep, new BmiClickListener(this, 3));
        ViewBinding binding4 = this.viewBinding;
        Intrinsics.checkNotNull(binding4);
        ShapeTextView btnLastStep = ((FragmentBmiHomeBinding) binding4).btnLastStep;
        Intrinsics.checkNotNullExpressionValue(btnLastStep, "btnLastStep");
        CommonUtils.setThrottledClickListener(btnLastStep, new BmiClickListener(this, 4));
        ViewBinding binding5 = this.viewBinding;
        Intrinsics.checkNotNull(binding5);
        ShapeTextView btnDone = ((FragmentBmiHomeBinding) binding5).btnDone;
        Intrinsics.checkNotNullExpressionValue(btnDone, "btnDone");
        CommonUtils.setThrottledClickListener(btnDone, new BmiClickListener(this, 5));
        // Male is the default choice: its row is selected and its check icon is shown, while the
        // female row is cleared.
        updateGenderSelection(true);
        ViewBinding binding6 = this.viewBinding;
        Intrinsics.checkNotNull(binding6);
        View llStep1 = ((FragmentBmiHomeBinding) binding6).llStep1;
        Intrinsics.checkNotNullExpressionValue(llStep1, "llStep1");
        // The form starts on step 1.
        llStep1.setVisibility(View.VISIBLE);
        ViewBinding binding7 = this.viewBinding;
        Intrinsics.checkNotNull(binding7);
        View llStep2 = ((FragmentBmiHomeBinding) binding7).llStep2;
        Intrinsics.checkNotNullExpressionValue(llStep2, "llStep2");
        // GONE removes step 2 from the layout entirely, so step 1 does not leave space for it.
        llStep2.setVisibility(View.GONE);
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void lazyLoad() {
    }

    public final void releaseResources() {
    }

    /** The binding under the name this page reads it by; set when inflated. */
    public FragmentBmiHomeBinding viewBinding;

    @Override // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final FragmentBmiHomeBinding inflateBinding(LayoutInflater layoutInflater) {
        // A null inflater throws here, before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_bmi_home, (ViewGroup) null, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that is absent.
        int missingId = R.id.btn_done;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.btn_done);
        if (shapeTextView != null) {
            missingId = R.id.btn_last_step;
            ShapeTextView lastStepButton = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.btn_last_step);
            if (lastStepButton != null) {
                missingId = R.id.btn_next_step;
                ShapeTextView nextStepButton = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.btn_next_step);
                if (nextStepButton != null) {
                    missingId = R.id.et_height;
                    EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.et_height);
                    if (editText != null) {
                        missingId = R.id.et_weight;
                        EditText weightEdit = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.et_weight);
                        if (weightEdit != null) {
                            missingId = R.id.iv_back;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_back);
                            if (imageView != null) {
                                missingId = R.id.iv_female_select;
                                ImageView femaleSelectImage = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_female_select);
                                if (femaleSelectImage != null) {
                                    missingId = R.id.iv_male_select;
                                    ImageView maleSelectImage = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_male_select);
                                    if (maleSelectImage != null) {
                                        missingId = R.id.iv_top;
                                        // iv_top and status_bar_view are only checked for presence
                                        // and are not kept in the binding.
                                        if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_top)) != null) {
                                            missingId = R.id.ll_female;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_female);
                                            if (linearLayout != null) {
                                                missingId = R.id.ll_male;
                                                LinearLayout maleLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_male);
                                                if (maleLayout != null) {
                                                    missingId = R.id.ll_step_1;
                                                    LinearLayout step1Layout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_step_1);
                                                    if (step1Layout != null) {
                                                        missingId = R.id.ll_step_2;
                                                        LinearLayout step2Layout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.ll_step_2);
                                                        if (step2Layout != null) {
                                                            missingId = R.id.status_bar_view;
                                                            if (((StatusBarView) ViewBindings.findChildViewById(viewInflate, R.id.status_bar_view)) != null) {
                                                                // Assigning the binding and returning it in one
                                                                // expression stores it in the field that the other
                                                                // methods read.
                                                                return viewBinding = new FragmentBmiHomeBinding((ConstraintLayout) viewInflate, shapeTextView, lastStepButton, nextStepButton, editText, weightEdit, imageView, femaleSelectImage, maleSelectImage, linearLayout, maleLayout, step1Layout, step2Layout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, a missing et_weight gives a
        // message ending with its full resource name.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the rows exclusive. true selects the male row and shows its icon, while the female row
     * is unselected and its icon is GONE. false does the reverse.
     */
    public final void updateGenderSelection(boolean male) {
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        ((FragmentBmiHomeBinding) binding).llMale.setSelected(male);
        ViewBinding binding1 = this.viewBinding;
        Intrinsics.checkNotNull(binding1);
        View ivMaleSelect = ((FragmentBmiHomeBinding) binding1).ivMaleSelect;
        Intrinsics.checkNotNullExpressionValue(ivMaleSelect, "ivMaleSelect");
        ivMaleSelect.setVisibility(male ? View.VISIBLE : View.GONE);
        ViewBinding binding2 = this.viewBinding;
        Intrinsics.checkNotNull(binding2);
        // The female state is always the opposite of male, so the two rows can never be selected
        // together.
        boolean female = !male;
        ((FragmentBmiHomeBinding) binding2).llFemale.setSelected(female);
        ViewBinding binding3 = this.viewBinding;
        Intrinsics.checkNotNull(binding3);
        View ivFemaleSelect = ((FragmentBmiHomeBinding) binding3).ivFemaleSelect;
        Intrinsics.checkNotNullExpressionValue(ivFemaleSelect, "ivFemaleSelect");
        ivFemaleSelect.setVisibility(female ? View.VISIBLE : View.GONE);
    }
}
