/*
 * Sets up the profile tab: initView binds each row to its click handler, routing several through
 * an ad first, and loads a banner; initData starts a coroutine in the view's lifecycle scope, so
 * it is cancelled with the view. The user view model is fetched lazily from the activity, so it
 * must first be used while the fragment is attached.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.hnjm.jhealthywalk.R;

import ads.AdBannerHelper;
import app.user.actions.UserFragmentAction;
import app.user.actions.UserFragmentClick;
import app.user.actions.UserFragmentClickHandler;
import app.user.actions.UserFragmentStartedLauncher;
import clicks.ClickUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Tab 我的: the user header (login, or the logged-in user) and the rows of the pages it opens.
 */
public final class UserFragment extends BaseLazyFragment<FragmentUserBinding> {
    public static final int initFlag = 0;

    // The activity's user view model, shared with MainActivity.
    public final Lazy<UserProfileViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new ViewModelProvider(requireActivity()).get(UserProfileViewModel.class));

    @Override
    public final FragmentUserBinding inflateBinding(LayoutInflater layoutInflater) {
        return FragmentUserBinding.inflate(layoutInflater);
    }

    @Override
    public final void initView() {
        // Sport log, feedback and about open at once; the other pages open after an ad (none shown: the
        // handler's negative result opens them). The account rows open the account dialog.
        ClickUtils.click(200L, binding.tvSportLog, new UserFragmentClickHandler(this, 0));
        ClickUtils.click(200L, binding.tvFeedback, new UserFragmentClickHandler(this, 1));
        ClickUtils.click(200L, binding.tvAbout, new UserFragmentClickHandler(this, 2));
        ClickUtils.click(200L, binding.tvBmi, v -> showAd(0, 7));
        ClickUtils.click(200L, binding.tvWaterRemind, v -> showAd(1, 9));
        ClickUtils.click(200L, binding.tvMedicineRemind, v -> showAd(2, 11));
        ClickUtils.click(200L, binding.tvWeightRecord, v -> showAd(6, 20));
        ClickUtils.click(200L, binding.rlLogout, new UserFragmentClickHandler(this, 3));
        // must_exit_any is looked up from the root view rather than the binding and gets the same
        // handler, 3, as the logout row.
        ClickUtils.click(200L, binding.rootView.findViewById(R.id.must_exit_any), new UserFragmentClickHandler(this, 3));
        AdBannerHelper.loadBanner(requireActivity(), binding.adContainer, new UserFragmentClick(this, 8));
    }

    /**
     * Shows an ad whose UserFragmentAction carries action and whose UserFragmentClickHandler
     * carries handler; returning Unit lets each click lambda above hand back the value a Kotlin
     * Unit function gives.
     */
    private kotlin.Unit showAd(int action, int handler) {
        AdBannerHelper.showAd(2, requireActivity(), new UserFragmentAction(this, action), new UserFragmentClickHandler(this, handler));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void initData() {
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new UserFragmentStartedLauncher(this, null), 3);
    }

    @Override
    public final void lazyLoad() {
    }

    public final void showDefaultAvatar() {
        // Replaces the header image with the default avatar; binding must still be set, so call it
        // only while the view exists.
        binding.ivHead.setImageResource(R.drawable.user_head_default);
    }
}
