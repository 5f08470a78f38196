package com.dalbenix.nhealthywalk.ui.user;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel;
import com.hnjm.jhealthywalk.R;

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
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void lazyLoad() {
    }

    public final void showDefaultAvatar() {
        binding.ivHead.setImageResource(R.drawable.user_head_default);
    }
}
