/*
 * Screen for starting a workout of one sport type, offering two modes shown by tvTypeFree and
 * tvTypeTarget, a target distance and a start button. initData reads the sport type and title from
 * the launching Intent, derives the accent color, icon and mode labels, sets up the click
 * listeners and calls applyTheme last. motionType, themeMode, themeColor and targetDistance are
 * shared state: themeColor feeds applyTheme, themeMode picks its light or dark branch, and
 * targetDistance is replaced when a TargetNumEvent arrives over EventBus. startWithPermission puts
 * the start action behind the ACTIVITY_RECOGNITION runtime permission where that applies.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import com.gyf.immersionbar.ImmersionBar;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivitySportChooseBinding;
import com.dalbenix.nhealthywalk.event.TargetNumEvent;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import clicks.ActivityClickListener;

import org.greenrobot.eventbus.Subscribe;
import support.PermissionRequest;

import ads.AdBannerHelper;

import sportui.PermissionResultCallback;
import sportui.SportChooseClickListener;
import sportui.StartSportAction;
import sportui.TargetDistanceClickListener;

import org.greenrobot.eventbus.ThreadMode;

import popup.DialogHelper;

import dialog.StopSportDialog;

import shape.ShapeBuilder;

import viewutil.ClickUtils;

public final class SportChooseActivity extends BaseActivity<ActivitySportChooseBinding> {
    public static final int $stable;
    /**
     * Sport type read from the MotionKey Intent extra. Values 1 to 5 choose the color, icon and
     * labels; any other value falls back to the type-1 color and icon and keeps the layout's own
     * labels.
     */
    public int motionType;
    /**
     * In applyTheme, 1 selects the light branch and 2 the dark branch; any other value makes
     * applyTheme change nothing.
     */
    public int themeMode;
    /**
     * Accent color used only by the light branch of applyTheme; initData overwrites it from
     * motionType before calling applyTheme.
     */
    public int themeColor;
    /**
     * Kept as the text received from the event and never parsed; it stays at 2.00 until a
     * TargetNumEvent replaces it.
     */
    public String targetDistance;

    static {
        $stable = 0;
    }

    public SportChooseActivity() {
        super();
        this.motionType = 1;
        this.themeMode = 1;
        this.themeColor = Color.parseColor("#12DA00");
        this.targetDistance = "2.00";
    }

    /**
     * Static, so the caller passes the activity whose start action should run.
     */
    public static final void startWithPermission(SportChooseActivity activity) {
        // The same action object is used whether it runs immediately or is handed to the
        // permission callback.
        StartSportAction startSportAction = new StartSportAction(activity, 1);
        // Step counting needs the runtime ACTIVITY_RECOGNITION permission from API 29 on
        if(Build.VERSION.SDK_INT >= 29) {
            if(!CommonUtils.hasPermission(activity, "android.permission.ACTIVITY_RECOGNITION")) {
                // The tip dialog is built before the request and passed to
                // PermissionResultCallback together with the action and the activity.
                StopSportDialog tipDialog = DialogHelper.createTipDialog(activity, "\u5065\u8eab\u8fd0\u52a8\u4fe1\u606f\u6743\u9650\u8bf4\u660e", "\u83b7\u53d6\u6743\u9650\u662f\u7528\u4e8e\u83b7\u53d6\u6b65\u6570\u4fe1\u606f");
                new PermissionRequest(activity).permissions("android.permission.ACTIVITY_RECOGNITION").request(new PermissionResultCallback(tipDialog, startSportAction, activity, 1));
            }
            else {
                // Permission already granted, so the action runs without prompting.
                startSportAction.invoke();
            }
        }
        else {
            // Below API 29 there is no runtime request for this permission, so the action runs
            // directly.
            startSportAction.invoke();
        }
    }

    /**
     * Restyles the two mode buttons, the root background, the start button, the back icon, the
     * title and the status bar according to themeMode. In the dark branch (mode 2), tvTypeFree
     * becomes white with grey text and tvTypeTarget grey with white text, on a #353535 background,
     * and iv1 is hidden while llContentTarget is shown. The light branch (mode 1) fills tvTypeFree
     * and the start button with themeColor and turns llContentTarget gone.
     */
    public final void applyTheme() {
        if(this.themeMode != 1) {
            if(this.themeMode == 2) {
                ActivitySportChooseBinding binding = this.getBinding();
                ShapeTextView typeFree = binding.tvTypeFree;
                typeFree.setTextColor(Color.parseColor("#4D4D4D"));
                ShapeBuilder shapeStyle = typeFree.getShapeBuilder();
                // getShapeBuilder may return null; then only the text color changes and the
                // button's fill is left as it was.
                if(shapeStyle != null) {
                    shapeStyle.solidColor = Color.parseColor("#FFFFFF");
                    // The new fill is written into the builder first and only then applied to the
                    // view with applyTo.
                    shapeStyle.applyTo(typeFree);
                }

                ShapeTextView typeTarget = binding.tvTypeTarget;
                typeTarget.setTextColor(Color.parseColor("#FFFFFF"));
                shapeStyle = typeTarget.getShapeBuilder();
                if(shapeStyle != null) {
                    shapeStyle.solidColor = Color.parseColor("#4D4D4D");
                    shapeStyle.applyTo(typeTarget);
                }

                // The dark background replaces the white one that the light branch sets.
                binding.rootLayout.setBackgroundColor(Color.parseColor("#353535"));
                ShapeLinearLayout startSport = binding.llStartSport;
                shapeStyle = startSport.getShapeBuilder();
                if(shapeStyle != null) {
                    shapeStyle.solidColor = Color.parseColor("#4D4D4D");
                    shapeStyle.applyTo(startSport);
                }

                binding.ivBack.setImageResource(R.drawable.icon_back_white);
                binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                ImmersionBar immersionBar = ImmersionBar.with(this);
                // Light status-bar icons against the dark background; the setting only takes
                // effect once init is called.
                immersionBar.statusBarDarkFont(false);
                immersionBar.init();
                ImageView iv1 = binding.iv1;
                Intrinsics.checkNotNullExpressionValue(iv1, "iv1");
                ClickUtils.hide(iv1);
                LinearLayout contentTarget = binding.llContentTarget;
                Intrinsics.checkNotNullExpressionValue(contentTarget, "llContentTarget");
                ClickUtils.show(contentTarget);
            }

            // Modes other than 1 and 2 end here without touching any view.
            return;
        }

        ActivitySportChooseBinding binding = this.getBinding();
        ShapeTextView typeFree = binding.tvTypeFree;
        typeFree.setTextColor(Color.parseColor("#FFFFFF"));
        ShapeBuilder shapeStyle = typeFree.getShapeBuilder();
        if(shapeStyle != null) {
            shapeStyle.solidColor = this.themeColor;
            shapeStyle.applyTo(typeFree);
        }

        ShapeTextView typeTarget = binding.tvTypeTarget;
        // In the light branch the target button shows the accent color as its text on a white
        // fill, the reverse of the free button.
        typeTarget.setTextColor(this.themeColor);
        shapeStyle = typeTarget.getShapeBuilder();
        if(shapeStyle != null) {
            shapeStyle.solidColor = Color.parseColor("#FFFFFF");
            shapeStyle.applyTo(typeTarget);
        }

        binding.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ShapeLinearLayout startSport = binding.llStartSport;
        shapeStyle = startSport.getShapeBuilder();
        if(shapeStyle != null) {
            shapeStyle.solidColor = this.themeColor;
            shapeStyle.applyTo(startSport);
        }

        binding.ivBack.setImageResource(R.drawable.icon_back_black);
        binding.tvTitle.setTextColor(Color.parseColor("#3D3D3D"));
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Dark status-bar icons against the white background.
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        ImageView iv1 = binding.iv1;
        Intrinsics.checkNotNullExpressionValue(iv1, "iv1");
        ClickUtils.show(iv1);
        LinearLayout contentTarget = binding.llContentTarget;
        Intrinsics.checkNotNullExpressionValue(contentTarget, "llContentTarget");
        ClickUtils.gone(contentTarget);
    }

    @Override  // com.dalbenix.nhealthywalk.ui.BaseActivity
    public final void setupViews() {
        CardView adContainer = this.getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // Loads the banner into adContainer with the same arguments that SportCatalogFragment
        // uses.
        AdBannerHelper.loadBanner(this, adContainer, null, 28);
    }

    @Override  // com.dalbenix.nhealthywalk.ui.BaseActivity
    public final ActivitySportChooseBinding inflateBinding(LayoutInflater inflater) {
        // Uses the same find-or-throw chain as the catalog fragment: missingId is set before each
        // lookup, so the exception names the first view that is absent.
        View view = getLayoutInflater().inflate(R.layout.activity_sport_choose, null, false);
        int missingId = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, R.id.ad_container);
        if(adContainer != null) {
            ConstraintLayout root = (ConstraintLayout)view;
            missingId = R.id.iv_1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_1);
            if(iv1 != null) {
                missingId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                if(ivBack != null) {
                    missingId = R.id.iv_type;
                    ImageView ivType = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_type);
                    if(ivType != null) {
                        missingId = R.id.ll_content_target;
                        LinearLayout contentTarget = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content_target);
                        if(contentTarget != null) {
                            missingId = R.id.ll_start_sport;
                            ShapeLinearLayout startSport = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_start_sport);
                            if(startSport != null) {
                                missingId = R.id.ll_type;
                                // ll_type and rl_top are only checked for presence and are not
                                // kept in the binding; rl_top is still used by id in initData as
                                // the ImmersionBar title bar.
                                if((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_type) != null) {
                                    missingId = R.id.rl_top;
                                    if((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top) != null) {
                                        missingId = R.id.tv_set_distance;
                                        TextView setDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_set_distance);
                                        if(setDistance != null) {
                                            missingId = R.id.tv_target_distance;
                                            TextView targetDistanceView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_target_distance);
                                            if(targetDistanceView != null) {
                                                missingId = R.id.tv_title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                if(title != null) {
                                                    missingId = R.id.tv_type_free;
                                                    ShapeTextView typeFree = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_type_free);
                                                    if(typeFree != null) {
                                                        missingId = R.id.tv_type_target;
                                                        ShapeTextView typeTarget = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_type_target);
                                                        if(typeTarget != null) {
                                                            return new ActivitySportChooseBinding(iv1, ivBack, ivType, contentTarget, setDistance, targetDistanceView, title, adContainer, root, root, startSport, typeFree, typeTarget);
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

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override  // com.dalbenix.nhealthywalk.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Passing rl_top as the title bar lets ImmersionBar offset it by the status-bar height.
        immersionBar.titleBar(R.id.rl_top);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // Falls back to 1 when the extra is missing.
        this.motionType = this.getIntent().getIntExtra("MotionKey", 1);
        // For example, MotionKey 3 gives #0070E8, the ic_type3 icon and the shared 3/4 label pair.
        // MotionKey 7 keeps #12DA00 and ic_type1, and leaves both labels as inflated because the
        // label switch has no default case.
        String colorHex = "#12DA00";
        switch(this.motionType) {
            case 2: {
                colorHex = "#00B5E5";
                break;
            }
            case 3: {
                colorHex = "#0070E8";
                break;
            }
            case 4: {
                colorHex = "#EE8C15";
                break;
            }
            case 5: {
                colorHex = "#D2C800";
                break;
            }
            default: {
                break;
            }
        }

        // Has to be set before the applyTheme call at the end of this method, which reads
        // themeColor in the light branch.
        this.themeColor = Color.parseColor(colorHex);
        String title = this.getIntent().getStringExtra("SportTypeTitleKey");
        ActivitySportChooseBinding binding = this.getBinding();
        // A missing title extra falls back to a fixed default title.
        if(title == null) {
            title = "\u8dd1\u6b65";
        }

        binding.tvTitle.setText(title);
        int typeIcon;
        switch(this.motionType) {
            case 2: {
                typeIcon = R.drawable.ic_type2;
                break;
            }
            case 3: {
                typeIcon = R.drawable.ic_type3;
                break;
            }
            case 4: {
                typeIcon = R.drawable.ic_type4;
                break;
            }
            case 5: {
                typeIcon = R.drawable.ic_type5;
                break;
            }
            default: {
                typeIcon = R.drawable.ic_type1;
                break;
            }
        }

        binding.ivType.setImageResource(typeIcon);
        // Types 1 and 2 share one label pair, 3 and 4 share another, and 5 has its own.
        switch(this.motionType) {
            case 1: 
            case 2: {
                this.getBinding().tvTypeFree.setText("\u81ea\u7531\u8dd1");
                this.getBinding().tvTypeTarget.setText("\u76ee\u6807\u8dd1");
                break;
            }
            case 3: 
            case 4: {
                this.getBinding().tvTypeFree.setText("\u81ea\u7531\u8d70");
                this.getBinding().tvTypeTarget.setText("\u76ee\u6807\u8d70");
                break;
            }
            case 5: {
                this.getBinding().tvTypeFree.setText("\u81ea\u7531\u9a91");
                this.getBinding().tvTypeTarget.setText("\u76ee\u6807\u9a91");
                break;
            }
        }

        binding.ivBack.setOnClickListener(new ActivityClickListener(this, 15));
        ShapeTextView typeFree = binding.tvTypeFree;
        Intrinsics.checkNotNullExpressionValue(typeFree, "tvTypeFree");
        // The two mode buttons use plain clicks with no throttle. The distance controls use a 200
        // ms throttle interval and the start button 1000 ms.
        ClickUtils.click(typeFree, new SportChooseClickListener(this, 0));
        ShapeTextView typeTarget = binding.tvTypeTarget;
        Intrinsics.checkNotNullExpressionValue(typeTarget, "tvTypeTarget");
        ClickUtils.click(typeTarget, new SportChooseClickListener(this, 1));
        TextView setDistance = binding.tvSetDistance;
        Intrinsics.checkNotNullExpressionValue(setDistance, "tvSetDistance");
        ClickUtils.throttleClick(200L, setDistance, new SportChooseClickListener(this, 2));
        TextView targetDistanceView = binding.tvTargetDistance;
        Intrinsics.checkNotNullExpressionValue(targetDistanceView, "tvTargetDistance");
        // Unlike the other listeners here, this one is given the binding instead of the activity.
        ClickUtils.throttleClick(200L, targetDistanceView, new TargetDistanceClickListener(binding, 3));
        ShapeLinearLayout startSport = binding.llStartSport;
        Intrinsics.checkNotNullExpressionValue(startSport, "llStartSport");
        ClickUtils.throttleClick(1000L, startSport, new SportChooseClickListener(this, 4));
        // Runs last, so themeColor, the title, the icon and the labels are already set from the
        // Intent when the theme is applied.
        this.applyTheme();
    }

    /** Registered on the EventBus, so the distance picked in the distance picker (TargetNumEvent) arrives. */
    @Override
    public final boolean usesEventBus() {
        return true;
    }

    public final boolean isTransparent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetTargetNumEvent(TargetNumEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // ThreadMode.MAIN delivers this on the main thread, which is what lets the TextView be
        // updated directly; the number is stored and shown exactly as received, with no
        // formatting.
        this.targetDistance = event.getNum();
        this.getBinding().tvTargetDistance.setText(this.targetDistance);
    }
}
