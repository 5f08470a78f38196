/*
 * Keeps typed references to the sports-record screen's back button, tab strip, refresh container
 * and list, with a NestedScrollView as root. The constructor only assigns fields and performs no
 * lookup, so any null passed in is stored as is and surfaces only when a caller touches that
 * field.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySportsRecordBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refresh;
    public final TabLayout tabLayout;

    public ActivitySportsRecordBinding(NestedScrollView rootView, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refresh, TabLayout tabLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.tabLayout = tabLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
