/*
 * Hosts one fragment in fragment_container, created from a class name through
 * CommonUtils.newFragment, and loads an activity ad in initData; Koin is taken from AppHelper.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentTransaction;

import ads.AdBannerHelper;

import kotlin.jvm.internal.Intrinsics;
import utils.AppHelper;
import utils.CommonUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityFragmentContainerBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class TimeActivity extends BaseActivity<ActivityFragmentContainerBinding> implements KoinComponent {
    @Override
    public final Koin getKoin() {
        return AppHelper.getKoin();
    }

    @Override
    public final void initData() {
        AdBannerHelper.loadActivityAd(14, this, null, null);
    }

    @Override
    public final void setupViews() {
        // A recreated activity gets its timing fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.add(R.id.fragment_container, CommonUtils.newFragment("com.dalbenix.nhealthywalk.ui.timing.TimingFragment"));
        // The transaction commits synchronously, so the fragment is attached before setupViews
        // returns. Allowing state loss means it does not throw when the state has already been
        // saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public final ActivityFragmentContainerBinding inflateBinding(LayoutInflater inflater) {
        // The binding's layout must provide fragment_container for setupViews to add the fragment
        // into.
        return ActivityFragmentContainerBinding.inflate(inflater);
    }
}
