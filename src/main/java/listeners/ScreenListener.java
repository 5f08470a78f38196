/*
 * One listener class serves several screens, told apart by the kind passed with its owner. It
 * labels the main tabs, stores the picked day in a date dialog, moves the itinerary calendar's
 * selected date and forwards sport list taps. Each callback casts the owner to the type it works
 * on, so an owner of another type fails with a ClassCastException.
 */
package listeners;

import androidx.annotation.NonNull;

import com.dalbenix.nhealthywalk.dialog.SelectDateDialog;
import com.dalbenix.nhealthywalk.ui.itinerary.ItineraryHomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.necer.calendar.Miui10Calendar;
import com.necer.listener.OnCalendarChangedListener;

import com.dalbenix.nhealthywalk.ui.main.MainPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Pair;

import org.joda.time.LocalDate;

import sportui.SportListClicks;

/** Kind 15: MainActivity's tabs take their title and icon from MainPagerAdapter.TABS. */
public final class ScreenListener implements TabLayoutMediator.TabConfigurationStrategy, OnDateSelectedListener, OnCalendarChangedListener,
        OnItemClickListener, OnItemChildClickListener {
    private final Object owner;
    private final int kind;

    public ScreenListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The position indexes TABS directly, so the mediator must not ask for more tabs than TABS
        // holds. Each pair gives the text first and the icon resource second.
        Pair<String, Integer> info = MainPagerAdapter.TABS[position];
        tab.setText(info.getFirst());
        tab.setIcon(info.getSecond());
    }

    /** Kind 12: the date dialog keeps the day its wheels show. */
    @Override
    public void onDateSelected(int year, int month, int day) {
        SelectDateDialog dialog = (SelectDateDialog) owner;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
    }

    /** Kind 17: the itinerary calendar's checked day becomes the selected date; title and list follow it. */
    @Override
    public void onCalendarChange(Miui10Calendar calendar, int year, int month, LocalDate localDate) {
        ItineraryHomeFragment fragment = (ItineraryHomeFragment) owner;
        // The date is stored as zero-padded year-month-day text even when the view is gone. The
        // month title and record list refresh only while a binding exists.
        fragment.selectedDate = localDate.toString("yyyy-MM-dd");
        if (fragment.viewBinding != null) {
            fragment.updateMonthTitle();
            fragment.refreshRecordList();
        }
    }

    /** Kinds 23, 24, 27, 28: taps on the sport pages' list rows (SportListClicks). */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        SportListClicks.onItemClick(owner, kind, adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        // Child-view taps go to the same handler as row taps, so SportListClicks gets them with
        // the same kind and differs only in the view passed.
        SportListClicks.onItemClick(owner, kind, adapter, view, position);
    }
}
