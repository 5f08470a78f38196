/*
 * Lets the user pick one of five sport items, pick free or target mode, set a target distance and
 * start. initView collects the five included item views into tabItemViews. It gives each one a
 * SportItemClickListener with its zero-based position, then restyles them through selectSportType,
 * which also swaps the start button image. typeMode and targetDistance hold the chosen mode and
 * distance. targetDistance is replaced by TargetNumEvent messages delivered on the main thread.
 * requestStepPermission runs StartSportAction at once below API 29, or when activity recognition
 * is already granted. Otherwise it shows a dialog and requests that permission first. The banner
 * ad loads only in lazyLoad, into adContainer.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdBannerHelper;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import utils.AppHelper;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentSportsSelectorBinding;
import com.dalbenix.nhealthywalk.databinding.TabSportsSelectorBinding;
import com.dalbenix.nhealthywalk.event.TargetNumEvent;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import org.koin.core.component.KoinComponent;

import popup.DialogHelper;


import java.util.ArrayList;

import lambdas.BindingAction;
import sportui.PermissionResultCallback;
import lambdas.SelectorAction;
import lambdas.SportItemClickListener;
import sportui.StartSportAction;

import org.greenrobot.eventbus.ThreadMode;

import shape.ShapeBuilder;

import org.greenrobot.eventbus.Subscribe;
import support.PermissionRequest;

import viewutil.ClickUtils;

import dialog.StopSportDialog;

public final class SportsSelectorFragment extends BaseLazyFragment<FragmentSportsSelectorBinding> implements KoinComponent {
    public static final int STABILITY;
    /**
     * Holds item1 to item5 in that order, so a list position is the same zero-based index that
     * selectSportType takes.
     */
    public final ArrayList tabItemViews = new ArrayList();

    public int typeMode = 1; // 1: Free, 2: Target
    public int selectedSportIndex = 1; // Default to 户外跑 (index 0 + 1)

    /**
     * Kept as text and shown as-is in tvTargetDistance whenever a TargetNumEvent arrives.
     */
    public String targetDistance = "2.00";

    static {
        STABILITY = 0;
    }

    // Highlights the chosen mode button; the target input is shown only in target mode
    public static final void applyTypeMode(SportsSelectorFragment fragment) {
        // Only modes 1 and 2 are handled; any other value leaves both buttons and the target area
        // untouched.
        int mode = fragment.typeMode;
        if (mode != 1) {
            if (mode == 2) {
                // The view binding must still exist here, because checkNotNull throws if the
                // fragment's view is gone.
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                FragmentSportsSelectorBinding binding = (FragmentSportsSelectorBinding) viewBinding;
                ShapeTextView typeFreeView = binding.tvTypeFree;
                ShapeBuilder freeShape = typeFreeView.getShapeBuilder();
                if (freeShape != null) {
                    // A null shape builder skips the recolouring for that button only; the target
                    // area below is still shown or hidden.
                    freeShape.solidColor = AppHelper.getAppContext().getColor(R.color.transparent);
                    freeShape.applyTo(typeFreeView);
                }
                ShapeTextView typeTargetView = binding.tvTypeTarget;
                ShapeBuilder targetShape = typeTargetView.getShapeBuilder();
                if (targetShape != null) {
                    targetShape.solidColor = AppHelper.getAppContext().getColor(R.color.primaryColor);
                    targetShape.applyTo(typeTargetView);
                }
                ShapeLinearLayout contentTarget = binding.llContentTarget;
                ClickUtils.show(contentTarget);
            }
        } else {
            ViewBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            FragmentSportsSelectorBinding binding = (FragmentSportsSelectorBinding) viewBinding;
            ShapeTextView typeFreeView = binding.tvTypeFree;
            ShapeBuilder freeShape = typeFreeView.getShapeBuilder();
            if (freeShape != null) {
                freeShape.solidColor = AppHelper.getAppContext().getColor(R.color.primaryColor);
                freeShape.applyTo(typeFreeView);
            }
            ShapeTextView typeTargetView = binding.tvTypeTarget;
            ShapeBuilder targetShape = typeTargetView.getShapeBuilder();
            if (targetShape != null) {
                targetShape.solidColor = AppHelper.getAppContext().getColor(R.color.transparent);
                targetShape.applyTo(typeTargetView);
            }
            ShapeLinearLayout contentTarget = binding.llContentTarget;
            ClickUtils.hide(contentTarget);
        }
    }

    // On Android 10+ the activity recognition permission is requested before the action runs
    public static final void requestStepPermission(SportsSelectorFragment fragment) {
        // Built once, so the granted path and both direct paths run the same action.
        StartSportAction onGranted = new StartSportAction(fragment, 1);
        if (Build.VERSION.SDK_INT >= 29) {
            // The permission is checked first; if it is already held, the dialog and the request
            // are skipped.
            if (!utils.CommonUtils.hasPermission(fragment.requireContext(), "android.permission.ACTIVITY_RECOGNITION")) {
                Context context = fragment.requireContext();
                String title = fragment.getString(R.string.string_step_permission_dialog_title);
                String content = fragment.getString(R.string.string_step_permission_dialog_content);
                // The open dialog is handed to the result callback along with the action to run on
                // grant.
                StopSportDialog dialog = DialogHelper.showPermissionDialog(context, title, content);
                new PermissionRequest(fragment).forPermission("android.permission.ACTIVITY_RECOGNITION")
                        .request(new PermissionResultCallback(dialog, onGranted, fragment, 3));
            } else {
                onGranted.invoke();
            }
        } else {
            // Below API 29 there is no runtime step permission to request, so the action runs
            // directly.
            onGranted.invoke();
        }
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return AppHelper.getKoin();
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Override
    public final void initView() {
        // The list is cleared first, so calling initView again for a new view does not keep stale
        // views or grow past five entries.
        ArrayList items = this.tabItemViews;
        items.clear();

        FragmentSportsSelectorBinding binding = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        // Items are found by id on the root view, in the order item1 to item5.
        items.add(binding.rootView.findViewById(R.id.item1));

        FragmentSportsSelectorBinding binding2 = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        items.add(binding2.rootView.findViewById(R.id.item2));

        FragmentSportsSelectorBinding binding3 = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        items.add(binding3.rootView.findViewById(R.id.item3));

        FragmentSportsSelectorBinding binding4 = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        items.add(binding4.rootView.findViewById(R.id.item4));

        FragmentSportsSelectorBinding binding5 = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding5);
        items.add(binding5.rootView.findViewById(R.id.item5));

        int index = 0;
        for (Object item : items) {
            int itemIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            ((View) item).setOnClickListener(new SportItemClickListener(this, index));
            index = itemIndex;
        }

        // selectedSportIndex is one-based, so the default of 1 selects position 0, which is item1.
        selectSportType(this.selectedSportIndex - 1);

        FragmentSportsSelectorBinding binding6 = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding6);

        ShapeTextView typeFreeView = binding6.tvTypeFree;
        Intrinsics.checkNotNullExpressionValue(typeFreeView, "tvTypeFree");
        // The mode buttons use a plain click handler. The distance views and the start button go
        // through onThrottledClick, with a longer interval for the start button (1000 against
        // 200).
        ClickUtils.onClick(typeFreeView, new SelectorAction(this, 0));

        ShapeTextView typeTargetView = binding6.tvTypeTarget;
        Intrinsics.checkNotNullExpressionValue(typeTargetView, "tvTypeTarget");
        ClickUtils.onClick(typeTargetView, new SelectorAction(this, 1));

        TextView setDistanceView = binding6.tvSetDistance;
        Intrinsics.checkNotNullExpressionValue(setDistanceView, "tvSetDistance");
        ClickUtils.onThrottledClick(200L, setDistanceView, new SelectorAction(this, 2));

        TextView targetDistanceView = binding6.tvTargetDistance;
        Intrinsics.checkNotNullExpressionValue(targetDistanceView, "tvTargetDistance");
        // This action receives the binding instead of the fragment.
        ClickUtils.onThrottledClick(200L, targetDistanceView, new BindingAction(binding6, 6));

        ImageView startView = binding6.llStartSport;
        Intrinsics.checkNotNullExpressionValue(startView, "llStartSport");
        ClickUtils.onThrottledClick(1000L, startView, new SelectorAction(this, 4));
    }

    public final void selectSportType(int index) {
        // Stored one-based: selectSportType(2) sets selectedSportIndex to 3, highlights the third
        // item and shows ic_sport_type3.
        this.selectedSportIndex = index + 1;

        int idx = 0;
        for (Object item : tabItemViews) {
            int itemIndex = idx + 1;
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            View view = (View) item;
            // For an index from 0 to 4, exactly one item matches. An out-of-range index leaves
            // every item unselected.
            boolean selected = idx == index;

            TextView tvTitle = view.findViewById(R.id.tv_title);

            // Titles are set by list position on every call; any position past 3 gets the last
            // title.
            switch (idx) {
                case 0: tvTitle.setText("户外跑"); break;
                case 1: tvTitle.setText("室内跑"); break;
                case 2: tvTitle.setText("健走"); break;
                case 3: tvTitle.setText("徒步"); break;
                default: tvTitle.setText("骑行"); break;
            }

            // The selected item is size 20, bold and white. The others are size 16, regular and
            // white with a lower alpha.
            if (selected) {
                tvTitle.setTextSize(20f);
                tvTitle.setTextColor(Color.parseColor("#ffffff"));
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTextSize(16f);
                tvTitle.setTextColor(Color.parseColor("#99ffffff"));
                tvTitle.setTypeface(Typeface.DEFAULT);
            }

            View ivIndicator = view.findViewById(R.id.iv_indicator);
            Intrinsics.checkNotNullExpressionValue(ivIndicator, "findViewById(...)");
            ClickUtils.setVisible(ivIndicator, selected);
            idx = itemIndex;
        }

        // A value outside 1 to 5 leaves the start button image as it was.
        switch (selectedSportIndex) {
            case 1: this.setSportImage(R.drawable.ic_sport_type1); break;
            case 2: this.setSportImage(R.drawable.ic_sport_type2); break;
            case 3: this.setSportImage(R.drawable.ic_sport_type3); break;
            case 4: this.setSportImage(R.drawable.ic_sport_type4); break;
            case 5: this.setSportImage(R.drawable.ic_sport_type5); break;
        }
    }

    private void setSportImage(int resId) {
        FragmentSportsSelectorBinding binding = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.llStartSport.setImageResource(resId);
    }

    @Override
    public final FragmentSportsSelectorBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_sports_selector, null, false);
        int i = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(root, R.id.ad_container);
        if (adContainer != null) {
            i = R.id.item1;
            View item1 = ViewBindings.findChildViewById(root, R.id.item1);
            if (item1 != null) {
                TabSportsSelectorBinding.bind(item1);
                i = R.id.item2;
                View item2 = ViewBindings.findChildViewById(root, R.id.item2);
                if (item2 != null) {
                    TabSportsSelectorBinding.bind(item2);
                    i = R.id.item3;
                    View item3 = ViewBindings.findChildViewById(root, R.id.item3);
                    if (item3 != null) {
                        TabSportsSelectorBinding.bind(item3);
                        i = R.id.item4;
                        View item4 = ViewBindings.findChildViewById(root, R.id.item4);
                        if (item4 != null) {
                            TabSportsSelectorBinding.bind(item4);
                            i = R.id.item5;
                            View item5 = ViewBindings.findChildViewById(root, R.id.item5);
                            if (item5 != null) {
                                TabSportsSelectorBinding.bind(item5);
                                i = R.id.ll_content_target;
                                ShapeLinearLayout contentTarget = (ShapeLinearLayout) ViewBindings.findChildViewById(root, R.id.ll_content_target);
                                if (contentTarget != null) {
                                    i = R.id.ll_start_sport;
                                    ImageView startView = (ImageView) ViewBindings.findChildViewById(root, R.id.ll_start_sport);
                                    if (startView != null) {
                                        i = R.id.ll_type;
                                        // ll_type is only checked for presence and is not kept in
                                        // the binding.
                                        if (((ShapeLinearLayout) ViewBindings.findChildViewById(root, R.id.ll_type)) != null) {
                                            i = R.id.tv_set_distance;
                                            TextView setDistanceView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_set_distance);
                                            if (setDistanceView != null) {
                                                i = R.id.tv_target_distance;
                                                TextView targetDistanceView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_target_distance);
                                                if (targetDistanceView != null) {
                                                    i = R.id.tv_type_free;
                                                    ShapeTextView typeFreeView = (ShapeTextView) ViewBindings.findChildViewById(root, R.id.tv_type_free);
                                                    if (typeFreeView != null) {
                                                        i = R.id.tv_type_target;
                                                        ShapeTextView typeTargetView = (ShapeTextView) ViewBindings.findChildViewById(root, R.id.tv_type_target);
                                                        if (typeTargetView != null) {
                                                            return new FragmentSportsSelectorBinding(
                                                                (NestedScrollView) root, adContainer, contentTarget, startView, setDistanceView, targetDistanceView, typeFreeView, typeTargetView
                                                            );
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
        // Reached only when a lookup above returned null; resourceName is the name of that missing
        // id.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetTargetNumEvent(TargetNumEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.targetDistance = event.getNum();
        FragmentSportsSelectorBinding binding = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tvTargetDistance.setText(this.targetDistance);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void lazyLoad() {
        // requireActivity throws if the fragment is not attached. The banner is placed into
        // adContainer, and a SelectorAction for this fragment is passed along.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentSportsSelectorBinding binding = (FragmentSportsSelectorBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        CardView adContainer = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdBannerHelper.loadBannerAd(activity, adContainer, new SelectorAction(this, 5), 24);
    }
}
