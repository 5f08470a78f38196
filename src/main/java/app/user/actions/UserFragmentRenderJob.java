/*
 * Draws a UserInfo value, or null, onto the user fragment's header: avatar, nickname, description,
 * click handlers on avatar and nickname, and visibility of two optional rows. create stores each
 * incoming value in its own copy, which invokeSuspend then renders. A user counts as logged in
 * only when the value is non-null and not a guest; that flag picks between two header layouts. The
 * avatar is chosen by separate null, guest and URL checks.
 */
package app.user.actions;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hncj.android.repository.network.api.model.UserInfo;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import util.ClickUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserFragmentRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast to UserInfo in invokeSuspend; null means no user.
     */
    public Object userInfo;
    public final UserFragment fragment;

    public UserFragmentRenderJob(UserFragment userFragment, Continuation completion) {
        super(2, completion);
        this.fragment = userFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserFragmentRenderJob userFragmentRenderJob = new UserFragmentRenderJob(this.fragment, completion);
        userFragmentRenderJob.userInfo = value;
        return userFragmentRenderJob;
    }

    @Override
    public final Object invoke(Object userInfo, Object continuation) {
        // A non-UserInfo argument fails here with ClassCastException; null passes through.
        return ((UserFragmentRenderJob) create((UserInfo) userInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserInfo userInfo = (UserInfo) this.userInfo;
        UserFragment fragment = this.fragment;
        // Calling getClass() on a null fragment throws NullPointerException before any view is
        // touched.
        fragment.getClass();
        boolean loggedIn;
        // A guest is handled like a missing user: both leave loggedIn false.
        if (userInfo != null && !userInfo.isGuest()) {
            loggedIn = true;
        } else {
            loggedIn = false;
        }

        // Null and guest get the default image. A real user gets the network image only when
        // getAvatar is non-null and non-empty; otherwise the default is shown too.
        if (userInfo == null) {
            fragment.showDefaultAvatar();
        } else if (userInfo.isGuest()) {
            fragment.showDefaultAvatar();
        } else {
            String avatar = userInfo.getAvatar();
            if (avatar != null && avatar.length() != 0) {
                // fragment.binding is re-read and cast at each use; checkNotNull throws
                // NullPointerException if it is null at that moment.
                FragmentUserBinding avatarBinding = (FragmentUserBinding) fragment.binding;
                Intrinsics.checkNotNull(avatarBinding);
                ImageFilterView avatarView = avatarBinding.ivHead;
                Intrinsics.checkNotNullExpressionValue(avatarView, "ivHead");
                avatar = userInfo.getAvatar();
                // The request is queued on Coil's loader for the view's context and ivHead is set
                // when the image arrives; this job does not wait for it.
                ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarView.getContext());
                requestBuilder.data(avatar);
                requestBuilder.target(avatarView);
                ImageRequest request = requestBuilder.build();
                imageLoader.enqueue(request);
            } else {
                fragment.showDefaultAvatar();
            }
        }

        FragmentUserBinding binding = (FragmentUserBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Both rows are looked up by id under the binding root and may be absent, which is why
        // every show and hide below checks for null.
        View exitView = binding.rootView.findViewById(R.id.must_exit_any);
        binding = (FragmentUserBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        View logoutView = binding.rootView.findViewById(R.id.rl_logout);
        binding = (FragmentUserBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Logged-in layout: nickname text chosen from the mobile and WeChat binding, a fixed
        // description, listener codes 9 and 10, and both rows shown.
        if (loggedIn) {
            String mobile = null;
            if (userInfo != null) {
                mobile = userInfo.getMobile();
            }

            // Three nickname cases. A mobile with WeChat bound shows the nickname. A mobile
            // without WeChat shows a name built from the mobile. No mobile shows the nickname,
            // which may be null.
            if (mobile != null && mobile.length() != 0) {
                if (userInfo != null && userInfo.is_bind_wechat()) {
                    binding = (FragmentUserBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvNikeName.setText(userInfo.getNickname());
                } else {
                    binding = (FragmentUserBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String phone = null;
                    if (userInfo != null) {
                        phone = userInfo.getMobile();
                    }

                    // Last four digits of the phone number
                    String lastDigits = (phone == null ? "" : phone).substring(7, 11);
                    Intrinsics.checkNotNullExpressionValue(lastDigits, "substring(...)");
                    binding.tvNikeName.setText("用户" + lastDigits);
                }
            } else {
                binding = (FragmentUserBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                String nickname = null;
                if (userInfo != null) {
                    nickname = userInfo.getNickname();
                }

                binding.tvNikeName.setText(nickname);
            }

            binding = (FragmentUserBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvDesc.setText("精准计步，健康随行");
            binding = (FragmentUserBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            ImageFilterView headView = binding.ivHead;
            Intrinsics.checkNotNullExpressionValue(headView, "ivHead");
            // Listeners are set on every render with the codes for the current state, so the same
            // views get 9 and 10 when logged in and 12 and 13 when logged out.
            ClickUtils.setThrottledClickListener(200L, headView, new UserFragmentClick(fragment, 9));
            binding = (FragmentUserBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextView nickNameView = binding.tvNikeName;
            Intrinsics.checkNotNullExpressionValue(nickNameView, "tvNikeName");
            ClickUtils.setThrottledClickListener(200L, nickNameView, new UserFragmentClick(fragment, 10));
            if (exitView != null) {
                ClickUtils.show(exitView);
            }

            if (logoutView != null) {
                ClickUtils.show(logoutView);
            }
        } else {
            // Logged-out layout, reached for both null and guest users: fixed prompt and
            // description texts, listener codes 12 and 13, and both rows hidden.
            binding = (FragmentUserBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvNikeName.setText("点击登录");
            binding = (FragmentUserBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvDesc.setText("登录享更多福利");
            binding = (FragmentUserBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextView nickNameView = binding.tvNikeName;
            Intrinsics.checkNotNullExpressionValue(nickNameView, "tvNikeName");
            ClickUtils.setThrottledClickListener(200L, nickNameView, new UserFragmentClick(fragment, 12));
            binding = (FragmentUserBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            ImageFilterView headView = binding.ivHead;
            Intrinsics.checkNotNullExpressionValue(headView, "ivHead");
            ClickUtils.setThrottledClickListener(200L, headView, new UserFragmentClick(fragment, 13));
            if (exitView != null) {
                ClickUtils.hide(exitView);
            }

            if (logoutView != null) {
                ClickUtils.hide(logoutView);
            }
        }

        return Unit.INSTANCE;
    }
}
