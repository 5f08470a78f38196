package androidx.constraintlayout.core.state;

import androidx.annotation.NonNull;

import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.dalbenix.nhealthywalk.ui.main.MainPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Pair;

/** Kind 15: MainActivity's tabs take their title and icon from MainPagerAdapter.TABS. */
public final class a_2 implements TabLayoutMediator.TabConfigurationStrategy {
    private final Object owner;
    private final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        Pair<String, Integer> info = MainPagerAdapter.TABS[position];
        tab.setText(info.getFirst());
        tab.setIcon(info.getSecond());
    }
}
