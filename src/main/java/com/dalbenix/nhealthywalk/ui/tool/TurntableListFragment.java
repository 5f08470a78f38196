/*
 * Shows a page of seven options, each a frame fl1..fl7 with a check mark ivSelect1..ivSelect7,
 * plus a back icon and a confirm button. inflateBinding builds the view binding and stores it in
 * viewBinding. initView then reads the starting choice from the "index" argument, hooks each
 * clickable view to a TurntableClickListener that carries this fragment and a code, and calls
 * updateSelection to draw that choice. updateSelection keeps frame selection, mark visibility and
 * selectedIndex in step. updateSelection and initView both throw if viewBinding is still null, so
 * inflateBinding must run before either of them.
 */
package com.dalbenix.nhealthywalk.ui.tool;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentTurntableListBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.views.StatusBarView;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import toollisteners.TurntableClickListener;

/**
 * Overrides the base fragment's hooks; only inflateBinding and initView do any work here.
 */
public final class TurntableListFragment extends BaseLazyFragment<FragmentTurntableListBinding> {

    /**
     * Holds the same value that initView falls back to when the arguments are missing or hold no
     * "index", which picks the first option.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The option now shown as chosen, 0..6 for one of the seven frames. initView first sets it
     * from the arguments, and each updateSelection call then overwrites it with the index it was
     * given, even one outside that range.
     */
    public int selectedIndex;

    /**
     * Marks exactly one option: when index is k, frame k+1 becomes selected and mark k+1 becomes
     * visible, while every other frame is deselected and every other mark hidden. For example,
     * index 2 selects fl3 and shows only ivSelect3. An index outside 0..6, such as -1 or 7, leaves
     * all seven frames deselected and all marks hidden, yet it is still stored in selectedIndex.
     * Each step re-reads viewBinding and throws if it is null.
     */
    public final void updateSelection(int index) {
        FragmentTurntableListBinding fragmentTurntableListBinding = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding);
        // Each view is compared against its own fixed index, so a new call clears the previously
        // chosen frame and mark without needing to know which one it was.
        fragmentTurntableListBinding.fl1.setSelected(index == 0);
        FragmentTurntableListBinding fragmentTurntableListBinding2 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding2);
        fragmentTurntableListBinding2.fl2.setSelected(index == 1);
        FragmentTurntableListBinding fragmentTurntableListBinding3 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding3);
        fragmentTurntableListBinding3.fl3.setSelected(index == 2);
        FragmentTurntableListBinding fragmentTurntableListBinding4 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding4);
        fragmentTurntableListBinding4.fl4.setSelected(index == 3);
        FragmentTurntableListBinding fragmentTurntableListBinding5 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding5);
        fragmentTurntableListBinding5.fl5.setSelected(index == 4);
        FragmentTurntableListBinding fragmentTurntableListBinding6 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding6);
        fragmentTurntableListBinding6.fl6.setSelected(index == 5);
        FragmentTurntableListBinding fragmentTurntableListBinding7 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding7);
        fragmentTurntableListBinding7.fl7.setSelected(index == 6);
        FragmentTurntableListBinding fragmentTurntableListBinding8 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding8);
        View view = fragmentTurntableListBinding8.ivSelect1;
        Intrinsics.checkNotNullExpressionValue(view, "ivSelect1");
        // GONE takes the hidden marks out of the layout, not just out of sight.
        view.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        FragmentTurntableListBinding fragmentTurntableListBinding9 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding9);
        View view2 = fragmentTurntableListBinding9.ivSelect2;
        Intrinsics.checkNotNullExpressionValue(view2, "ivSelect2");
        view2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        FragmentTurntableListBinding fragmentTurntableListBinding10 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding10);
        View view3 = fragmentTurntableListBinding10.ivSelect3;
        Intrinsics.checkNotNullExpressionValue(view3, "ivSelect3");
        view3.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        FragmentTurntableListBinding fragmentTurntableListBinding11 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding11);
        View view4 = fragmentTurntableListBinding11.ivSelect4;
        Intrinsics.checkNotNullExpressionValue(view4, "ivSelect4");
        view4.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        FragmentTurntableListBinding fragmentTurntableListBinding12 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding12);
        View view5 = fragmentTurntableListBinding12.ivSelect5;
        Intrinsics.checkNotNullExpressionValue(view5, "ivSelect5");
        view5.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
        FragmentTurntableListBinding fragmentTurntableListBinding13 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding13);
        View view6 = fragmentTurntableListBinding13.ivSelect6;
        Intrinsics.checkNotNullExpressionValue(view6, "ivSelect6");
        view6.setVisibility(index == 5 ? View.VISIBLE : View.GONE);
        FragmentTurntableListBinding fragmentTurntableListBinding14 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding14);
        View view7 = fragmentTurntableListBinding14.ivSelect7;
        Intrinsics.checkNotNullExpressionValue(view7, "ivSelect7");
        view7.setVisibility(index == 6 ? View.VISIBLE : View.GONE);
        // Stored last, so if viewBinding is null the method throws before this point and the old
        // value is kept.
        this.selectedIndex = index;
    }

    // Binds the layout's views by id; throws if a required view is missing.
    @Override
    public final FragmentTurntableListBinding inflateBinding(LayoutInflater inflater) {
        // Fails at once on a null inflater, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the root view comes back unattached
        // to any container.
        View view = inflater.inflate(R.layout.fragment_turntable_list, null, false);
        // id always holds the id being looked up. When a lookup returns null, the chain falls
        // through and the error after it names exactly that view; for example, if fl_3 is missing,
        // id is still R.id.fl_3 and the message names fl_3.
        int id = R.id.btn_confirm;
        ShapeTextView btnConfirm = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.fl_1;
            FrameLayout fl1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_1);
            if (fl1 != null) {
                id = R.id.fl_2;
                FrameLayout fl2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_2);
                if (fl2 != null) {
                    id = R.id.fl_3;
                    FrameLayout fl3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_3);
                    if (fl3 != null) {
                        id = R.id.fl_4;
                        FrameLayout fl4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_4);
                        if (fl4 != null) {
                            id = R.id.fl_5;
                            FrameLayout fl5 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_5);
                            if (fl5 != null) {
                                id = R.id.fl_6;
                                FrameLayout fl6 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_6);
                                if (fl6 != null) {
                                    id = R.id.fl_7;
                                    FrameLayout fl7 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_7);
                                    if (fl7 != null) {
                                        id = R.id.iv_back;
                                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                        if (ivBack != null) {
                                            id = R.id.iv_select_1;
                                            ImageView ivSelect1 = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.iv_select_1);
                                            if (ivSelect1 != null) {
                                                id = R.id.iv_select_2;
                                                ImageView ivSelect2 = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.iv_select_2);
                                                if (ivSelect2 != null) {
                                                    id = R.id.iv_select_3;
                                                    ImageView ivSelect3 = (ImageView) ViewBindings.findChildViewById(view,
                                                            R.id.iv_select_3);
                                                    if (ivSelect3 != null) {
                                                        id = R.id.iv_select_4;
                                                        ImageView ivSelect4 = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.iv_select_4);
                                                        if (ivSelect4 != null) {
                                                            id = R.id.iv_select_5;
                                                            ImageView ivSelect5 = (ImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.iv_select_5);
                                                            if (ivSelect5 != null) {
                                                                id = R.id.iv_select_6;
                                                                ImageView ivSelect6 = (ImageView) ViewBindings.findChildViewById(view,
                                                                        R.id.iv_select_6);
                                                                if (ivSelect6 != null) {
                                                                    id = R.id.iv_select_7;
                                                                    ImageView ivSelect7 = (ImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.iv_select_7);
                                                                    if (ivSelect7 != null) {
                                                                        id = R.id.status_bar_view;
                                                                        // status_bar_view and title_bar are only checked for
                                                                        // presence: the layout must contain them, but they
                                                                        // are not passed into the binding.
                                                                        if ((StatusBarView) ViewBindings.findChildViewById(view,
                                                                                R.id.status_bar_view) != null) {
                                                                            id = R.id.title_bar;
                                                                            if ((FrameLayout) ViewBindings.findChildViewById(view,
                                                                                    R.id.title_bar) != null) {
                                                                                // Stores the binding in viewBinding as well as
                                                                                // returning it, which is what lets updateSelection
                                                                                // and initView read it. The root is cast to
                                                                                // ConstraintLayout, so a layout with another root
                                                                                // type fails here with a ClassCastException.
                                                                                return viewBinding = new FragmentTurntableListBinding((ConstraintLayout) view,
                                                                                        btnConfirm, fl1, fl2, fl3,
                                                                                        fl4, fl5, fl6, fl7,
                                                                                        ivBack, ivSelect1, ivSelect2, ivSelect3, ivSelect4,
                                                                                        ivSelect5, ivSelect6, ivSelect7);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // The arguments bundle may be absent; the next line covers that, so the page still opens
        // on the first option.
        BaseBundle arguments = getArguments();
        // A missing bundle and a bundle without an "index" key both give 0. Any stored int, even
        // one out of range, is taken as is and later passed to updateSelection.
        this.selectedIndex = arguments != null ? arguments.getInt("index", 0) : 0;
        FragmentTurntableListBinding fragmentTurntableListBinding = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding);
        ImageView imageView = fragmentTurntableListBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // The back icon gets code 0, the seven frames get codes 1 to 7 and the confirm button gets
        // code 8. A frame's code is therefore one more than the index updateSelection uses for it:
        // fl1 has code 1 but index 0. Every click goes through
        // CommonUtils.setThrottledClickListener rather than a plain listener.
        CommonUtils.setThrottledClickListener(imageView, new TurntableClickListener(this, 0));
        FragmentTurntableListBinding fragmentTurntableListBinding2 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding2);
        FrameLayout frameLayout = fragmentTurntableListBinding2.fl1;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fl1");
        CommonUtils.setThrottledClickListener(frameLayout, new TurntableClickListener(this, 1));
        FragmentTurntableListBinding fragmentTurntableListBinding3 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding3);
        FrameLayout scheme2Frame = fragmentTurntableListBinding3.fl2;
        Intrinsics.checkNotNullExpressionValue(scheme2Frame, "fl2");
        CommonUtils.setThrottledClickListener(scheme2Frame, new TurntableClickListener(this, 2));
        FragmentTurntableListBinding fragmentTurntableListBinding4 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding4);
        FrameLayout scheme3Frame = fragmentTurntableListBinding4.fl3;
        Intrinsics.checkNotNullExpressionValue(scheme3Frame, "fl3");
        CommonUtils.setThrottledClickListener(scheme3Frame, new TurntableClickListener(this, 3));
        FragmentTurntableListBinding fragmentTurntableListBinding5 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding5);
        FrameLayout scheme4Frame = fragmentTurntableListBinding5.fl4;
        Intrinsics.checkNotNullExpressionValue(scheme4Frame, "fl4");
        CommonUtils.setThrottledClickListener(scheme4Frame, new TurntableClickListener(this, 4));
        FragmentTurntableListBinding fragmentTurntableListBinding6 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding6);
        FrameLayout scheme5Frame = fragmentTurntableListBinding6.fl5;
        Intrinsics.checkNotNullExpressionValue(scheme5Frame, "fl5");
        CommonUtils.setThrottledClickListener(scheme5Frame, new TurntableClickListener(this, 5));
        FragmentTurntableListBinding fragmentTurntableListBinding7 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding7);
        FrameLayout scheme6Frame = fragmentTurntableListBinding7.fl6;
        Intrinsics.checkNotNullExpressionValue(scheme6Frame, "fl6");
        CommonUtils.setThrottledClickListener(scheme6Frame, new TurntableClickListener(this, 6));
        FragmentTurntableListBinding fragmentTurntableListBinding8 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding8);
        FrameLayout scheme7Frame = fragmentTurntableListBinding8.fl7;
        Intrinsics.checkNotNullExpressionValue(scheme7Frame, "fl7");
        CommonUtils.setThrottledClickListener(scheme7Frame, new TurntableClickListener(this, 7));
        FragmentTurntableListBinding fragmentTurntableListBinding9 = this.viewBinding;
        Intrinsics.checkNotNull(fragmentTurntableListBinding9);
        ShapeTextView shapeTextView = fragmentTurntableListBinding9.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnConfirm");
        CommonUtils.setThrottledClickListener(shapeTextView, new TurntableClickListener(this, 8));
        // Draws the starting choice read from the arguments above, so it must come after that
        // read; it also writes the same value back into selectedIndex.
        updateSelection(this.selectedIndex);
    }

    /**
     * Empty: this page's state comes only from its arguments and from the clicks wired in
     * initView.
     */
    @Override
    public final void initData() {
    }

    /**
     * Empty, so a lazy load does nothing for this page.
     */
    @Override
    public final void lazyLoad() {
    }

    /**
     * Empty; it does not clear viewBinding or reset selectedIndex.
     */
    public final void releaseData() {
    }

    /** The binding under the name this page reads it by; set when inflated. */
    public FragmentTurntableListBinding viewBinding;
}
