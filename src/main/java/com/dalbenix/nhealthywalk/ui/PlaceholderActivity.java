/*
 * Host activity that shows a fragment chosen at runtime. The intent's clazz extra names the
 * fragment class, which is created on first creation and placed in the fragment container with the
 * intent's extras as its arguments. BaseActivity.onCreate inflates the container layout and calls
 * initData, which starts a coroutine in the lifecycle scope, before this class adds the fragment.
 */
package com.dalbenix.nhealthywalk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import ui.actions.PlaceholderCollector;
import base.ViewModelInitializer;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityPlaceHolderBinding;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class PlaceholderActivity extends BaseActivity<ActivityPlaceHolderBinding> {

    /**
     * Created on first access without locking, so it should only be read on the main thread.
     */
    public final Lazy<PlaceholderViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 0));

    @Override
    public final ActivityPlaceHolderBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_place_holder, null, false);
        // Only the container's presence is checked, and the binding keeps just the root; if the
        // container is missing, the exception names its resource.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragment_container)) != null) {
            return new ActivityPlaceHolderBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fragment_container)));
    }

    @Override
    public final void initData() {
        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new PlaceholderCollector(this, null), 3);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("clazz");
        // A missing extra becomes an empty string, which the length check below treats as no
        // fragment to show.
        if (stringExtra == null) {
            stringExtra = "";
        }
        // On recreation the bundle is non-null and the FragmentManager restores the earlier
        // fragment, so adding another here would duplicate it.
        if (bundle == null && stringExtra.length() > 0) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
            Fragment fragment = CommonUtils.newFragment(stringExtra);
            // The intent's extras are the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            beginTransaction.replace(R.id.fragment_container, fragment, null);
            // commitNow attaches the fragment before onCreate returns, and allowing state loss
            // avoids an exception if state has already been saved.
            beginTransaction.commitNowAllowingStateLoss();
        }
    }
}
