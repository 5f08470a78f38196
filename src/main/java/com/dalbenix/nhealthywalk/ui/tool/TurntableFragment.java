/*
 * Runs a lucky-wheel page that fills a LuckyWheelView with eight colours and eight sport items and
 * wires throttled taps on its images and buttons. inflateBinding both returns the binding and
 * stores it in viewBinding, which initData, initView and the event handler read, so inflation must
 * happen before any of them run. Each TurntableClickListener gets the fragment and an index, and a
 * RotateListener receives the wheel's rotation callbacks. A TurntableEvent delivered on the main
 * thread records its index and replaces the wheel colours.
 */
package com.dalbenix.nhealthywalk.ui.tool;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import java.util.Arrays;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentTurntableBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.views.LuckyWheelView;
import com.dalbenix.nhealthywalk.views.StatusBarView;

import java.util.List;

import utils.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toolactions.RotateListener;
import toolactions.TurntableClickListener;

import events.TurntableEvent;

import components.SportItem;

public final class TurntableFragment extends BaseLazyFragment<FragmentTurntableBinding> {

   public static final int $stable;
   /**
    * Starts at 0. In this file it is set only by onSelectTurntableItemEvent.
    */
   public int selectedIndex;

   static {
      $stable = 0;
   }


   @Override
   public final void lazyLoad() {}

   /** The binding under the name this page reads it by; set when inflated. */
   public FragmentTurntableBinding viewBinding;

   @Override
   public final void initData() {
      // Each "#RRGGBB" string parses to an opaque ARGB int. There are eight colours, the same
      // count as the sport items set below.
      List colors = Arrays.asList(new Integer[]{Color.parseColor("#3D98FF"),
              Color.parseColor("#0FC6C2"), Color.parseColor("#9FDB1D"),
              Color.parseColor("#FFBB00"), Color.parseColor("#FF7535"),
              Color.parseColor("#FF5B5B"), Color.parseColor("#FF3AFF"),
              Color.parseColor("#A05DFF")});
      // These starting colours stay until a TurntableEvent replaces them.
      this.viewBinding.viewLuck.setItemColors(colors);
      // Item ids run from 1 to 8 in the same order as the list passed to setData.
      SportItem stairClimbing = new SportItem();
      stairClimbing.id = 1;
      stairClimbing.name = "爬楼梯";
      SportItem walking = new SportItem();
      walking.id = 2;
      walking.name = "散步";
      SportItem freeRunning = new SportItem();
      freeRunning.id = 3;
      freeRunning.name = "自由跑";
      SportItem cycling = new SportItem();
      cycling.id = 4;
      cycling.name = "骑行";
      SportItem ropeSkipping = new SportItem();
      ropeSkipping.id = 5;
      ropeSkipping.name = "跳绳";
      SportItem badminton = new SportItem();
      badminton.id = 6;
      badminton.name = "羽毛球";
      SportItem swimming = new SportItem();
      swimming.id = 7;
      swimming.name = "游泳";
      SportItem yoga = new SportItem();
      yoga.id = 8;
      yoga.name = "瑜伽";
      // Arrays.asList returns a fixed-size list, so items cannot be added to or removed from it
      // later.
      List items = Arrays.asList(new SportItem[]{stairClimbing, walking, freeRunning, cycling, ropeSkipping, badminton, swimming, yoga});
      this.viewBinding.viewLuck.setData(items);
   }

   @Override
   public final FragmentTurntableBinding inflateBinding(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.fragment_turntable, null, false);
      // The same first-missing-view tracking as in the tools page. Example: if btn_change is found
      // but btn_reset is not, the exception names btn_reset.
      int viewId = R.id.btn_change;
      TextView btnChange = (TextView) ViewBindings.findChildViewById(view, R.id.btn_change);
      if (btnChange != null) {
         viewId = R.id.btn_reset;
         TextView btnReset = (TextView) ViewBindings.findChildViewById(view, R.id.btn_reset);
         if (btnReset != null) {
            viewId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
               viewId = R.id.iv_center_bg;
               // iv_center_bg, line, status_bar_view and tv_title must be present, but they are
               // only checked and not kept in the binding.
               if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_center_bg) != null) {
                  viewId = R.id.iv_go;
                  ImageView ivGo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_go);
                  if (ivGo != null) {
                     viewId = R.id.iv_start;
                     ImageView ivStart = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_start);
                     if (ivStart != null) {
                        viewId = R.id.line;
                        // This entry is looked up as a plain View with no cast, since only its
                        // presence is checked.
                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                           viewId = R.id.status_bar_view;
                           if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.status_bar_view) != null) {
                              viewId = R.id.tv_sport;
                              TextView tvSport = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sport);
                              if (tvSport != null) {
                                 viewId = R.id.tv_title;
                                 if ((ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                    viewId = R.id.view_luck;
                                    LuckyWheelView viewLuck = (LuckyWheelView) ViewBindings.findChildViewById(view, R.id.view_luck);
                                    if (viewLuck != null) {
                                       // The assignment and the return happen in one step, so
                                       // viewBinding refers to the same object the base class
                                       // receives.
                                       return viewBinding = new FragmentTurntableBinding((NestedScrollView) view, btnChange, btnReset, ivBack, ivGo, ivStart, tvSport, viewLuck);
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

      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initView() {
      // Here the status-bar font is set light, the opposite of the tools page, which sets it dark
      // again on its own resume.
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.statusBarDarkFont(false);
      immersionBar.init();
      // The index passed to each listener selects the action it runs.
      ImageView ivBack = this.viewBinding.ivBack;
      // Each listener gets a fixed index: 0 for back, 1 for go, 2 for start, 4 for change and 5
      // for reset.
      CommonUtils.setThrottledClickListener(ivBack, new TurntableClickListener(this, 0));
      ImageView ivGo = this.viewBinding.ivGo;
      CommonUtils.setThrottledClickListener(ivGo, new TurntableClickListener(this, 1));
      ImageView ivStart = this.viewBinding.ivStart;
      CommonUtils.setThrottledClickListener(ivStart, new TurntableClickListener(this, 2));
      TextView btnChange = this.viewBinding.btnChange;
      CommonUtils.setThrottledClickListener(btnChange, new TurntableClickListener(this, 4));
      TextView btnReset = this.viewBinding.btnReset;
      CommonUtils.setThrottledClickListener(btnReset, new TurntableClickListener(this, 5));
      FragmentTurntableBinding binding = this.viewBinding;
      // The listener holds this fragment, so rotation callbacks from the wheel can reach the page.
      RotateListener rotateListener = new RotateListener(this);
      binding.viewLuck.setRotateListener(rotateListener);
   }

   public final boolean shouldImmerse() {
      // Returns true unconditionally.
      return true;
   }

   /** Registers for the colour scheme chosen on the turntable list page. */
   @Override
   public final boolean usesEventBus() {
      return true;
   }

   /**
    * With ThreadMode.MAIN, EventBus delivers on the main thread even when the event is posted from
    * another thread, so updating views here is allowed.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onSelectTurntableItemEvent(TurntableEvent event) {
      // This relies on viewBinding already being set. The event's colour list replaces the eight
      // colours set in initData.
      this.selectedIndex = event.index;
      this.viewBinding.viewLuck.setItemColors(event.colors);
   }
}
