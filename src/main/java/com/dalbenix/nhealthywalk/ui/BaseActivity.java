/*
 * Base for view-binding activities. As the context attaches, it fixes the font scale and registers
 * an activity-result launcher. In onCreate it styles the status bar, inflates the subclass's
 * binding, sets it as content and calls setupViews, then initData. The lazily built handler has
 * its queued messages dropped in onDestroy. EventBus registration is paired between onCreate and
 * onDestroy for the subclasses that usesEventBus selects.
 */
package com.dalbenix.nhealthywalk.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import ads.AdBannerHelper;

import ui.actions.IntCallbackAction;

import callbacks.ActionCallback;

import kotlin.jvm.internal.Intrinsics;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.ui.breath.TrainSetActivity;

import kotlin.LazyKt;

import org.greenrobot.eventbus.EventBus;

import functions.Action;

import handlers.HandlerFactory;

import kotlin.Lazy;

import result.ResultForwarder;
import result.ResultLauncherHolder;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate; read it through getBinding, which throws if called before that.
     */
    public T binding;
    /**
     * Holds the launcher registered in attachBaseContext, so subclasses can start activities for a
     * result.
     */
    public final ResultLauncherHolder resultCallback = new ResultLauncherHolder();
    public final Lazy handler = LazyKt.lazy(new HandlerFactory(this, 7));

    public abstract void initData();

    public abstract T inflateBinding(LayoutInflater layoutInflater);

    public abstract void setupViews();

    // Pins the font scale to 1.0 and registers the shared activity-result launcher.
    @Override
    public final void attachBaseContext(Context context) {
        Resources resources;
        Configuration configuration = null;
        if (!(context == null || (resources = context.getResources()) == null)) {
            configuration = resources.getConfiguration();
        }
        // A copy is changed, so the incoming context's own configuration is left as is. With
        // fontScale forced to 1.0, a user font-size setting of 1.3 still renders text at 1.0.
        Configuration configuration2 = new Configuration(configuration);
        configuration2.fontScale = 1.0f;
        // An override configuration must be applied before the resources are first read;
        // ContextThemeWrapper throws if getResources has already been called.
        applyOverrideConfiguration(configuration2);
        ResultLauncherHolder holder = this.resultCallback;
        holder.getClass();
        // Registering here, before onCreate, meets the rule that launchers are registered before
        // the activity reaches STARTED. Results are forwarded to the holder.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultForwarder(holder));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        holder.launcher = registerForActivityResult;
        super.attachBaseContext(context);
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish, so the closing activity slides out to the right while the one
        // beneath stays still.
        overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
    }

    /**
     * The default ignores the message; subclasses override it.
     */
    public void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        Context context = this;
        // The status bar is white with dark icons and text, so they stay readable on it.
        immersionBar.statusBarColorInt(ContextCompat.getColor(context, android.R.color.white));
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The binding must be in place before setContentView, setupViews and initData, which all
        // read it through getBinding.
        T inflateBinding = inflateBinding(layoutInflater);
        Intrinsics.checkNotNullParameter(inflateBinding, "<set-?>");
        this.binding = inflateBinding;
        setContentView(getBinding().getRoot());
        setupViews();
        initData();
        // isRegistered guards against a second registration, which EventBus rejects by throwing.
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing queued runs against
        // a destroyed activity.
        getHandler().removeCallbacksAndMessages(null);
        if (usesEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean usesEventBus() {
        // Only TrainSetActivity subscribes to EventBus; other subclasses get false unless they
        // override this.
        return this instanceof TrainSetActivity;
    }

    public final T getBinding() {
        T binding;
        binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final Handler getHandler() {
        return (Handler) handler.getValue();
    }

    public final void requestPermissions(Action action) {
        AdBannerHelper.request(2, this, new ActionCallback(action, 4), new IntCallbackAction(action, 0));
    }
}
