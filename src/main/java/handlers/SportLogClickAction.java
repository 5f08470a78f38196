/*
 * Serves the sport log screen both as a click function and as a list item listener. As a click
 * function, which 0 opens or closes the tag panel through updateTagVisibility, and any other value
 * finishes the activity. Item taps are passed on to SportListClicks.onItemClick with code 26,
 * together with the activity, adapter, view and position.
 */
package handlers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sport log screen's taps: 0 the title opens or closes the tag panel, 1 back, 2 a tag picked. */
public final class SportLogClickAction implements Function1<View, Unit>, OnItemClickListener {
    private final SportLogActivity activity;
    private final int which;

    public SportLogClickAction(SportLogActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        if (which == 0) {
            activity.updateTagVisibility();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        sportui.SportListClicks.onItemClick(activity, 26, adapter, view, position);
    }
}
