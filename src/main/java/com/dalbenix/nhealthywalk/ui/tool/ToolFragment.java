/*
 * Shows a tools page with six tappable entries and a banner ad, building its view binding by hand
 * and checking every required view. initView starts a LoadDataTask in the fragment's lifecycle
 * scope and gives each entry a throttled click that runs a ToolAction picked by index 1 to 6.
 * requestStepPermission runs ToolCallback 1 either at once or through a permission request, and
 * openWithAd passes ToolCallback 2 and ToolAction 7 to AdBannerHelper.showAd. The public sport
 * fields hold a sport type, sport index, distance and plan index, each with a default.
 */
package com.dalbenix.nhealthywalk.ui.tool;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentToolBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.views.StatusBarView;

import utils.CommonUtils;

import ads.AdBannerHelper;

import support.PermissionRequest;

import owner.ViewModelOwner;

import factory.ViewModelFactory;

import sportui.PermissionResultCallback;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import toolactions.LoadDataTask;
import toolactions.ToolAction;
import toolactions.ToolCallback;

import popup.DialogHelper;

import click.ViewClickUtils;

import dialog.StopSportDialog;
import kotlin.LazyKt;

public final class ToolFragment extends BaseLazyFragment<FragmentToolBinding> {

   public static final int $stable;
   /**
    * Created in the constructor but resolved only on first access; with LazyThreadSafetyMode.NONE
    * there is no locking, so the first access should come from a single thread such as the main
    * thread.
    */
   public final Lazy viewModelLazy;
   public String sportType = "户外跑";
   public int sportIndex = 1;
   /**
    * The distance is kept as a two-decimal string, not as a number.
    */
   public String sportDistance = "2.00";
   public int planIndex = 1;

   static {
      $stable = 0;
   }

   public ToolFragment() {
      ViewModelOwner owner = new ViewModelOwner(this, 12);
      viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, owner, 10));
   }

   // Step counting needs the activity recognition permission from Android 10 on.
   public static final void requestStepPermission(ToolFragment fragment) {
      // Built before the branches so that every path that is allowed to proceed runs this same
      // callback.
      ToolCallback onGranted = new ToolCallback(fragment, 1);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         // The explanation dialog and the system request appear only when the permission is
         // missing. If it is already granted, the callback runs at once.
         if (!utils.CommonUtils.hasPermission(fragment.requireContext(), "android.permission.ACTIVITY_RECOGNITION")) {
            Context context = fragment.requireContext();
            // The dialog is shown before the request and handed to PermissionResultCallback
            // together with onGranted, so the result handler has both.
            StopSportDialog dialog = DialogHelper.showPermissionDialog(context, "健身运动信息权限说明",
                    "获取权限是用于获取步数信息");
            new PermissionRequest(fragment).forPermission("android.permission.ACTIVITY_RECOGNITION")
                    .request(new PermissionResultCallback(dialog, onGranted, fragment, 4));
         } else {
            onGranted.invoke();
         }
      } else {
         // Below Android 10 activity recognition is not a runtime permission, so there is nothing
         // to ask for.
         onGranted.invoke();
      }
   }

   public static final void openWithAd(ToolFragment fragment) {
      // requireActivity throws if the fragment is not attached, so call this only while the
      // fragment is attached.
      FragmentActivity activity = fragment.requireActivity();
      AdBannerHelper.showAd(2, activity, new ToolCallback(fragment, 2), new ToolAction(fragment, 7));
   }

   @Override
   public final void initData() {}

   @Override
   public final void initView() {
      // Because the task runs in the fragment's lifecycleScope, it is cancelled when the
      // fragment's lifecycle is destroyed.
      CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadDataTask(this, null), 3);
      // This is the binding kept by the base class. It must already be set from inflateBinding, or
      // the field reads below throw.
      FragmentToolBinding binding = this.binding;
      // Each click is throttled to 200 ms; the index selects the action to run.
      ShapeConstraintLayout sclSportsData = binding.sclSportsData;
      ViewClickUtils.setThrottledClick(200L, sclSportsData, new ToolAction(this, 1));
      ShapeConstraintLayout sclSportsPlan = binding.sclSportsPlan;
      ViewClickUtils.setThrottledClick(200L, sclSportsPlan, new ToolAction(this, 2));
      LinearLayout llBodyRecord = binding.llBodyRecord;
      ViewClickUtils.setThrottledClick(200L, llBodyRecord, new ToolAction(this, 3));
      LinearLayout llDrinkingWaterManagement = binding.llDrinkingWaterManagement;
      ViewClickUtils.setThrottledClick(200L, llDrinkingWaterManagement, new ToolAction(this, 4));
      LinearLayout llSportsRules = binding.llSportsRules;
      ViewClickUtils.setThrottledClick(200L, llSportsRules, new ToolAction(this, 5));
      LinearLayout llSportsDataRecord = binding.llSportsDataRecord;
      ViewClickUtils.setThrottledClick(200L, llSportsDataRecord, new ToolAction(this, 6));
   }

   // The banner loads on the first resume (lazyLoad).
   public final void loadAd() {
      FragmentActivity activity = requireActivity();
      FrameLayout flAd = this.binding.flAd;
      AdBannerHelper.loadBannerAd(activity, flAd, null, 28);
   }

   @Override
   public final FragmentToolBinding inflateBinding(LayoutInflater inflater) {
      // Inflated with no parent and not attached. The root is cast to ConstraintLayout when the
      // binding is built.
      View view = inflater.inflate(R.layout.fragment_tool, null, false);
      // viewId is moved to each ID just before that ID is looked up, so on failure it names the
      // first missing view. Example: if fl_ad and ll_body_record are found but
      // ll_drinking_water_management is not, the exception names ll_drinking_water_management.
      int viewId = R.id.fl_ad;
      FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ad);
      if (flAd != null) {
         viewId = R.id.ll_body_record;
         LinearLayout llBodyRecord = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_body_record);
         if (llBodyRecord != null) {
            viewId = R.id.ll_drinking_water_management;
            LinearLayout llDrinkingWaterManagement = (LinearLayout) ViewBindings.findChildViewById(view,
                    R.id.ll_drinking_water_management);
            if (llDrinkingWaterManagement != null) {
               viewId = R.id.ll_sports_data_record;
               LinearLayout llSportsDataRecord = (LinearLayout) ViewBindings.findChildViewById(view,
                       R.id.ll_sports_data_record);
               if (llSportsDataRecord != null) {
                  viewId = R.id.ll_sports_rules;
                  LinearLayout llSportsRules = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_sports_rules);
                  if (llSportsRules != null) {
                     viewId = R.id.ll_title;
                     // ll_title, status_bar_view, tv_sports_data and tv_sports_plan must exist in
                     // the layout, but they are only checked and not passed into the binding.
                     if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title) != null) {
                        viewId = R.id.scl_sports_data;
                        ShapeConstraintLayout sclSportsData = (ShapeConstraintLayout) ViewBindings.findChildViewById(view,
                                R.id.scl_sports_data);
                        if (sclSportsData != null) {
                           viewId = R.id.scl_sports_plan;
                           ShapeConstraintLayout sclSportsPlan = (ShapeConstraintLayout) ViewBindings.findChildViewById(view,
                                   R.id.scl_sports_plan);
                           if (sclSportsPlan != null) {
                              viewId = R.id.status_bar_view;
                              if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.status_bar_view) != null) {
                                 viewId = R.id.tv_sports_data;
                                 if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_sports_data) != null) {
                                    viewId = R.id.tv_sports_plan;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_sports_plan) != null) {
                                       // This is reached only when all eleven lookups succeed. If
                                       // the layout's root is not a ConstraintLayout, the cast
                                       // throws.
                                       return new FragmentToolBinding((ConstraintLayout) view, flAd, llBodyRecord,
                                               llDrinkingWaterManagement, llSportsDataRecord, llSportsRules,
                                               sclSportsData, sclSportsPlan);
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

      // Turns the numeric ID of the first missing view into its resource name for the error
      // message.
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void lazyLoad() {
      // The only work done on lazy load is the banner request.
      loadAd();
   }

   @Override
   public final void onResume() {
      super.onResume();
      FragmentActivity activity = requireActivity();
      // Dark status-bar font is reapplied on every resume. This restores it after another page,
      // such as the turntable with its light font, has changed it.
      com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(activity);
      immersionBar.statusBarDarkFont(true);
      immersionBar.init();
   }
}
