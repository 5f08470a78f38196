/*
 * Base for dialog fragments built on view binding. onCreateView inflates the subclass's binding.
 * onViewCreated runs initView then loadData and sets the window animation and a show listener, and
 * onStart sizes and places the dialog window. The binding exists only between onCreateView and
 * onDestroyView, which clears it. Showing and dismissing both use calls that tolerate state loss,
 * so they do not throw after the host has saved its state, and each dismissal hides the keyboard
 * before the dismiss callback runs.
 */
package com.dalbenix.nhealthywalk.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import ui.actions.EmptyCallback;

import kotlin.jvm.internal.Intrinsics;
import com.hnjm.jhealthywalk.R;

import g9.AppResources;

import dialogs.DialogShowListener;

import functions.Consumer;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {
    public static final int NO_STATE = 0;
    public T binding;
    /**
     * Strength of the dimming behind the dialog, applied in onStart.
     */
    public final float dimAmount = 0.5f;
    public final int gravity = Gravity.CENTER;
    public final int enterAnimation = R.style.DialogEnterDefault;
    public final int exitAnimation = R.style.DialogExitDefault;
    public final EmptyCallback onShowCallback = EmptyCallback.ON_SHOW;
    public final EmptyCallback onDismissCallback = EmptyCallback.ON_DISMISS;

    public abstract void initView();

    public abstract void loadData();

    public abstract T inflateBinding(LayoutInflater layoutInflater);

    /**
     * By default the dialog spans the window width. A subclass returns a pixel width to change it.
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean needsSoftInput() {
        // Compares the runtime class name, so only that one dialog class opens the keyboard with
        // the dialog; a renamed or moved class would no longer match.
        return getClass().getName().equals("com.dalbenix.nhealthywalk.dialog.InputWeightOrHeightDialog");
    }

    public int getEnterAnimation() {
        return enterAnimation;
    }

    public int getExitAnimation() {
        return exitAnimation;
    }

    /**
     * The consumer fills a new Bundle that becomes the arguments; with a null consumer any
     * existing arguments are kept. The tag is the simple class name plus hashCode, for example
     * StepDaysLineChatDialog2 followed by the instance's hash, so two instances of one class get
     * distinct tags.
     */
    public final void showWithArguments(FragmentManager fragmentManager, Consumer consumer) {
        Bundle bundle;
        if (consumer != null) {
            bundle = new Bundle();
            consumer.invoke(bundle);
        } else {
            bundle = null;
        }
        if (bundle != null) {
            setArguments(bundle);
        }
        show(fragmentManager, getClass().getSimpleName() + hashCode());
    }

    @Override
    public final void dismiss() {
        // Dismissing with state loss allowed does not throw when it happens after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = inflateBinding(layoutInflater);
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold views past their lifetime; subclasses must not
        // read binding after this.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // requireActivity throws if the fragment is no longer attached when the dismissal arrives.
        AppResources.hideKeyboard(requireActivity);
        this.onDismissCallback.invoke();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Context context = window.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppResources.getScreenWidth(context);
            // The width comes from getDialogWidth, which is MATCH_PARENT unless a subclass returns
            // a pixel value.
            attributes.width = getDialogWidth();
            Context context2 = window.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            AppResources.getScreenWidth(context2);
            // The height follows the content.
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setDimAmount(this.dimAmount);
            // A transparent window background means only the layout's own background shows around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            if (needsSoftInput()) {
                // The keyboard opens with the dialog.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initView runs before loadData, so views are set up before any data is delivered to them.
        initView();
        loadData();
        Dialog dialog = getDialog();
        Window window;
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setWindowAnimations(getEnterAnimation());
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnShowListener(new DialogShowListener(1, this, view));
        }
    }

    // Adds the dialog through a transaction that allows state loss instead of DialogFragment.show.
    @Override
    public final void show(final FragmentManager fragmentManager, final String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        try {
            final Object newInstance = this;
            // These private DialogFragment fields are set the way DialogFragment.show would set
            // them, so the fragment counts as shown and a later dismiss goes through. If
            // reflection fails, the error is only printed and the fragment is still added.
            final Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.set(newInstance, Boolean.FALSE);
            final Field declaredField2 = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField2.setAccessible(true);
            declaredField2.set(newInstance, Boolean.TRUE);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        beginTransaction.add(this, str);
        beginTransaction.commitAllowingStateLoss();
    }
}
