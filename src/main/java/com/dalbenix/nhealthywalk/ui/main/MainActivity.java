/*
 * Main screen: a ViewPager2 of three pages under a TabLayout. It opens on the middle page, and
 * swiping is disabled, so pages change through the tabs. initData runs a chain of startup steps
 * whose makeup depends on two AdLocalCache flags, starts a timer task that repeats every ten
 * minutes and launches a user-data job. The view models and the other helpers sit in lazy fields
 * whose initializers the constructor creates. onDestroy releases the tab listener, the timer and
 * the timer task.
 */
package com.dalbenix.nhealthywalk.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import listeners.ScreenListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ui.actions.ActionFactory;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityMainBinding;
import com.dalbenix.nhealthywalk.event.TargetHomeEvent;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import app.exercise.detail.LazyInitializer;

import kotlin.LazyKt;

import callbacks.LoadUserDataJob;
import callbacks.TabSelectedListener;
import callbacks.TodayTimerTask;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import org.greenrobot.eventbus.ThreadMode;

import z3.StartupDialogStep;
import z3.StartupStep;
import z3.Step;
import z3.StepCallback;
import z3.StepChain;
import z3.StepHost;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity<ActivityMainBinding> implements StepHost {
    public static final int $stable;
    public final Lazy eventBusLazy;
    public final Lazy permissionCheckerLazy;
    public final Lazy privacyManagerLazy;
    public MainPagerAdapter pagerAdapter;
    public final TabSelectedListener tabSelectedListener;
    /**
     * Null until initData creates it. onDestroy checks for null before cancelling, so an activity
     * destroyed before initData simply skips the cancel.
     */
    public Timer todayTimer;
    public TodayTimerTask todayTimerTask;
    public final Lazy updateCheckerLazy;
    public final Lazy vipManagerLazy;
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance comes
     * back across configuration changes. The lazy keeps the lookup out of field initialisation,
     * when the activity is not yet attached to its application.
     */
    public final Lazy<UserProfileViewModel> userProfileViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(UserProfileViewModel.class));
    public final Lazy<SportViewModel> sportViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SportViewModel.class));

    static {
        $stable = 0;
    }

    public MainActivity() {
        MainActivity mainActivity = this;
        // The four ActionFactory lazies use NONE mode: no locking, so each must first be read from
        // one thread only.
        this.permissionCheckerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActionFactory(mainActivity, 11));
        this.updateCheckerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActionFactory(mainActivity, 12));
        this.vipManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActionFactory(mainActivity, 13));
        this.privacyManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActionFactory(mainActivity, 14));
        // Unlike the four above, this lazy is SYNCHRONIZED, so concurrent first reads still build
        // just one instance.
        this.eventBusLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(mainActivity, 1));
        // One listener instance is kept so that onDestroy removes the very object that setupViews
        // added.
        this.tabSelectedListener = new TabSelectedListener(mainActivity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TabLayout tabLayout = getBinding().tabLayout;
        TabSelectedListener tabSelectedListener = this.tabSelectedListener;
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        Timer timer = this.todayTimer;
        if (timer != null) {
            // Cancelling the Timer ends its background thread, and cancelling the task stops
            // further ten-minute runs; otherwise the thread would outlive the activity.
            timer.cancel();
        }
        TimerTask timerTask = this.todayTimerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final void initData() {
        // Lists by flag state: VIP dialog not shown and privacy not agreed gives StartupStep,
        // dialog 1, StartupStep, dialog 0. VIP shown and privacy not agreed gives StartupStep,
        // dialog 0, StartupStep. Both settled leaves only StartupStep.
        List<Step> steps = new ArrayList<>();
        steps.add(new StartupStep(this));
        boolean vipDialogShowed = AdLocalCache.INSTANCE.getVipDialogShowed();
        if (!vipDialogShowed) {
            steps.add(new StartupDialogStep(this, this, 1));
            steps.add(new StartupStep(this));
        }
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            steps.add(new StartupDialogStep(this, this, 0));
            if (vipDialogShowed) {
                steps.add(new StartupStep(this));
            }
        }
        List<Step> builtSteps = CollectionsKt.toMutableList(steps);
        StepChain chain = new StepChain(builtSteps, new StepCallback(this, 0));
        // Start the chain with the first step that is ready to run
        Iterator iterator = chain.steps.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((Step) candidate).shouldRun());
        Step firstStep = (Step) candidate;
        // current records the chosen step on the chain before run is called. When it is null, no
        // step is started here.
        chain.current = firstStep;
        if (firstStep != null) {
            firstStep.run(chain);
        }
        this.todayTimer = new Timer();
        TodayTimerTask task = new TodayTimerTask(this, 0);
        this.todayTimerTask = task;
        Timer timer = this.todayTimer;
        if (timer != null) {
            // A delay of 0 runs the task at once, then every 600000 ms (ten minutes), on the
            // Timer's own thread rather than the main thread.
            timer.schedule(task, 0L, 600000L);
            // LoadUserDataJob runs in lifecycleScope and is cancelled with the activity's
            // lifecycle.
            utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadUserDataJob(this, null), 3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("todayTimer");
        throw null;
    }

    @Override
    public final void setupViews() {
        MainPagerAdapter adapter = new MainPagerAdapter(this);
        this.pagerAdapter = adapter;
        ActivityMainBinding binding = getBinding();
        if (this.pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        // With three pages, an offscreen limit of 3 keeps every page's fragment alive once it is
        // created, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        ViewPager2 viewPager = getBinding().viewPager;
        MainPagerAdapter currentAdapter = this.pagerAdapter;
        if (currentAdapter != null) {
            viewPager.setAdapter(currentAdapter);
            getBinding().viewPager.setUserInputEnabled(false);
            // autoRefresh true rebuilds the tabs when the adapter's data changes, and smoothScroll
            // false makes tab clicks jump without animation. ScreenListener configures each tab as
            // the mediator creates it.
            new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, true, false, new ScreenListener(this, 15)).attach();
            getBinding().tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
            getBinding().viewPager.setUserInputEnabled(false);
            // Opens page 1, which MainPagerAdapter maps to MainFragment, without animation. It has
            // to come after setAdapter, because the pager has no items before then.
            getBinding().viewPager.setCurrentItem(1, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
    }

    @Override
    public final ActivityMainBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        // id tracks the last lookup, so the exception names the first missing view among line,
        // tab_layout and view_pager.
        int id = R.id.line;
        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    // The root must be a ConstraintLayout. line is only checked and is not kept in
                    // the binding.
                    return new ActivityMainBinding((ConstraintLayout) view, tabLayout, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetHomeRemoteEvent(TargetHomeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
