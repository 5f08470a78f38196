/*
 * Draws a UserInfo value, or null, onto the user info screen's avatar and nickname. Null or guest
 * counts as not logged in and gets the default avatar. A real user with a non-empty avatar URL has
 * the image queued through Coil. The nickname view shows the user's nickname or a fixed
 * not-logged-in text. create stores each delivered value in a fresh copy for invokeSuspend to
 * render.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hncj.android.repository.network.api.model.UserInfo;
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding;
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoActivityRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object userInfo;
    public final UserInfoActivity activity;

    public UserInfoActivityRenderJob(UserInfoActivity userInfoActivity, Continuation completion) {
        super(2, completion);
        this.activity = userInfoActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserInfoActivityRenderJob userInfoActivityRenderJob = new UserInfoActivityRenderJob(this.activity, completion);
        userInfoActivityRenderJob.userInfo = value;
        return userInfoActivityRenderJob;
    }

    @Override
    public final Object invoke(Object userInfo, Object continuation) {
        return ((UserInfoActivityRenderJob) create((UserInfo) userInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserInfo userInfo = (UserInfo) this.userInfo;
        UserInfoActivity activity = this.activity;
        // getClass() on a null activity throws NullPointerException before any view is changed.
        activity.getClass();
        boolean loggedIn;
        if (userInfo != null && !userInfo.isGuest()) {
            loggedIn = true;
        } else {
            loggedIn = false;
        }

        // Avatar order: null, then guest, then an empty or null URL all fall back to
        // showDefaultAvatar; only a real user with a URL gets a network load.
        if (userInfo == null) {
            activity.showDefaultAvatar();
        } else if (userInfo.isGuest()) {
            activity.showDefaultAvatar();
        } else {
            String avatar = userInfo.getAvatar();
            if (avatar != null && avatar.length() != 0) {
                // The binding comes from getBinding() here, so unlike the fragment renderer no
                // checkNotNull is made on it.
                ActivityUserInfoBinding binding = activity.getBinding();
                ImageFilterView avatarView = binding.ivHead;
                Intrinsics.checkNotNullExpressionValue(avatarView, "ivHead");
                avatar = userInfo.getAvatar();
                ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarView.getContext());
                requestBuilder.data(avatar);
                requestBuilder.target(avatarView);
                ImageRequest request = requestBuilder.build();
                // enqueue returns at once; ivHead receives the image later.
                imageLoader.enqueue(request);
            } else {
                activity.showDefaultAvatar();
            }
        }

        if (loggedIn) {
            // loggedIn is true only when userInfo is non-null, so the null fallback here is never
            // taken.
            activity.getBinding().tvNickName.setText(userInfo != null ? userInfo.getNickname() : null);
        } else {
            activity.getBinding().tvNickName.setText("未登录");
        }

        return Unit.INSTANCE;
    }
}
