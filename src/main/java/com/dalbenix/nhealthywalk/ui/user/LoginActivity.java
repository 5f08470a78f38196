/*
 * Hosts the login flow in one fragment container and starts a coroutine in the activity's
 * lifecycle scope once that fragment is in place. The view model is created lazily with no
 * locking, so it must be read from the main thread.
 */
package com.dalbenix.nhealthywalk.ui.user;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityFragmentContainerBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import app.user.actions.LoginActivityCreatedLauncher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.ViewModelInitializer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends BaseActivity<ActivityFragmentContainerBinding> {
    public final Lazy<LoginViewModel> viewModel;

    public LoginActivity() {
        // LazyThreadSafetyMode.NONE skips locking, so the first read has to happen on the main
        // thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 4));
    }

    @Override
    public final ActivityFragmentContainerBinding inflateBinding(android.view.LayoutInflater layoutInflater) {
        return ActivityFragmentContainerBinding.inflate(layoutInflater);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupViews() {
        FragmentTransaction fragmentTransactionBeginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransactionBeginTransaction, "supportFragmentManager.beginTransaction()");
        // A recreated activity gets its login fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            fragmentTransactionBeginTransaction.add(R.id.fragment_container, new LoginMainFragment());
        }
        // Commits now, so the fragment is attached before the coroutine below starts; the
        // state-loss variant lets this run even after state has been saved.
        fragmentTransactionBeginTransaction.commitNowAllowingStateLoss();
        // The launcher gets this activity; the coroutine is cancelled when the activity is
        // destroyed.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoginActivityCreatedLauncher(this, null), 3);
    }
}
