/*
 * Shows one of four tip layouts, chosen by an integer "type" argument. onCreate applies status bar
 * styling and reads the argument. onCreateView maps the type to a layout and inflates it.
 * onViewCreated attaches a throttled ClickAction to iv_back when the inflated layout contains one.
 */
package com.dalbenix.nhealthywalk.ui.knowledge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import action.ClickAction;

public final class TipPageFragment extends Fragment {
    /**
     * Read in onCreate; values 0 to 3 each select a layout in onCreateView.
     */
    public int type;

    /**
     * The framework re-creates fragments through this no-argument constructor, so the type must
     * travel in the arguments Bundle.
     */
    public TipPageFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Bundle arguments = this.getArguments();
        // Both null arguments and a missing "type" key give 0, so absent data selects the type-0
        // layout.
        this.type = arguments != null ? arguments.getInt("type") : 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutId = 0;
        // Example: type 2 selects the summer layout. Values outside 0 to 3 leave layoutId at 0.
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    if (this.type != 3) {
                    } else {
                        layoutId = R.layout.fragment_tip_page_winter_tip;
                    }
                } else {
                    layoutId = R.layout.fragment_tip_page_summer_tip;
                }
            } else {
                layoutId = R.layout.fragment_tip_page_body_hot_tip;
            }
        } else {
            layoutId = R.layout.fragment_tip_page_safe_ruler;
        }

        // When inflate throws, the method returns null, and the fragment then has no view, so
        // onViewCreated is not called.
        try {
            return inflater.inflate(layoutId, container, false);
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View ivBack = view.findViewById(R.id.iv_back);
        // findViewById returns null when the inflated layout has no iv_back, so the click handler
        // is attached only where that view exists.
        if (ivBack != null) {
            CommonUtils.setThrottledClickListener(ivBack, new ClickAction(this, 29));
        }
    }
}
