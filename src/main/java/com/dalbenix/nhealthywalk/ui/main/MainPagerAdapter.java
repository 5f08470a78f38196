/*
 * Supplies the fragments behind the main pager, one per TABS entry, and creates a new fragment
 * whenever the pager asks for a position.
 */
package com.dalbenix.nhealthywalk.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.ui.train.TrainFragment;
import com.dalbenix.nhealthywalk.ui.user.UserFragment;

import kotlin.Pair;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * One label and icon drawable per page, in page order. Its length is the page count, so adding
     * a page needs both an entry here and a case in createFragment.
     */
    public static final Pair<String, Integer>[] TABS = new Pair[]{new Pair<>("训练", Integer.valueOf(R.drawable.state_icon_mian1)), new Pair<>("首页", Integer.valueOf(R.drawable.state_icon_mian2)), new Pair<>("我的", Integer.valueOf(R.drawable.state_icon_mian3))};

    @Override
    public final Fragment createFragment(int position) {
        try {
            BaseLazyFragment fragment;
            // Positions 0, 1 and 2 give TrainFragment, MainFragment and UserFragment. Any other
            // position throws IllegalAccessException, and the catch rethrows it unchanged through
            // sneakyThrow.
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        throw new IllegalAccessException("should not be reached.");
                    }
                    fragment = new UserFragment();
                } else {
                    fragment = new MainFragment();
                }
            } else {
                fragment = new TrainFragment();
            }
            return fragment;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getItemCount() {
        return TABS.length;
    }

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the exception leaves as it is and nothing is ever returned.
        throw (T) thrown;
    }
}
