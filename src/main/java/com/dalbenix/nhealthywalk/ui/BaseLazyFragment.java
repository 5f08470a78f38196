/*
 * Base for fragments that inflate a view binding and defer their main load. onViewCreated
 * registers with EventBus when usesEventBus says so, then runs initView and initData. onResume
 * runs lazyLoad the first time the fragment resumes while not hidden. The loaded flag is reset
 * along with the binding in onDestroyView, so a recreated view loads again.
 */
package com.dalbenix.nhealthywalk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import com.dalbenix.nhealthywalk.ui.main.MainFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    /**
     * True once lazyLoad has run for the current view; onDestroyView sets it back to false.
     */
    public boolean loaded;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = inflateBinding(layoutInflater);
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (usesEventBus()) {
            // Unregistration happens once in onDestroy, while registration happens per view in
            // onViewCreated; the isRegistered check there keeps a recreated view from registering
            // twice.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.loaded = false;
        this.binding = null;
    }

    // Runs lazyLoad once per view, on the first resume while the fragment is visible.
    @Override
    public void onResume() {
        super.onResume();
        if (!this.loaded && !isHidden()) {
            lazyLoad();
            this.loaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    public boolean usesEventBus() {
        // Only MainFragment subscribes to EventBus unless a subclass overrides this.
        return this instanceof MainFragment;
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void lazyLoad();

    public abstract T inflateBinding(LayoutInflater layoutInflater);

    public final T getBinding() {
        // Returns null before onCreateView and after onDestroyView.
        return binding;
    }
}
