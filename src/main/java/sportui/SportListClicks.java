package sportui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;

/** Taps on the sport lists' rows, by the kind of the androidx.constraintlayout.core.state.a_2 that got them. */
public final class SportListClicks {
    private SportListClicks() {
    }

    public static void onItemClick(Object owner, int kind, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (kind == 26) {
            // A tag picked on the log screen: its logs from the first page, the panel closed.
            SportLogActivity activity = (SportLogActivity) owner;
            MotionTagBeanItem tag = (MotionTagBeanItem) adapter.getData().get(position);
            activity.motionType = tag.getId();
            activity.tagAdapter.selectedPosition = position;
            activity.tagAdapter.notifyDataSetChanged();
            activity.getBinding().tvTitle.setText(tag.getName());
            activity.updateTagVisibility();
            activity.pageIndex = 1;
            activity.loadLogs();
        }
    }
}
