/*
 * ViewPager2 page-change callback whose onPageSelected treats position 1 apart from every other
 * position.
 */
package com.dalbenix.nhealthywalk.ui.main;

import androidx.viewpager2.widget.ViewPager2;

public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
        if (position == 1) {
            int stable = MainActivity.$stable;
            throw null;
        }
        int stable = MainActivity.$stable;
        throw null;
    }
}
