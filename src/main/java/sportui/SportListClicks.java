package sportui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.dalbenix.nhealthywalk.entity.FoodBean;
import com.dalbenix.nhealthywalk.entity.HealthTipBean;
import com.dalbenix.nhealthywalk.ui.sport.FoodTipsActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportChooseActivity;
import com.dalbenix.nhealthywalk.ui.sport.SportLogActivity;

import w4.TypedItem;

/** Taps on the sport lists' rows, by the kind of the listeners.ScreenListener that got them. */
public final class SportListClicks {
    private SportListClicks() {
    }

    /**
     * kind decides how owner is cast. A kind paired with the wrong owner throws
     * ClassCastException.
     */
    public static void onItemClick(Object owner, int kind, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (kind == 26) {
            // A tag picked on the log screen: its logs from the first page, the panel closed.
            SportLogActivity activity = (SportLogActivity) owner;
            MotionTagBeanItem tag = (MotionTagBeanItem) adapter.getData().get(position);
            activity.motionType = tag.getId();
            activity.tagAdapter.selectedPosition = position;
            // The whole tag list is redrawn, so both the old and the new selected tag update.
            activity.tagAdapter.notifyDataSetChanged();
            activity.getBinding().tvTitle.setText(tag.getName());
            activity.updateTagVisibility();
            // Back to page 1 before loading, so the new tag's logs start from the first page.
            activity.pageIndex = 1;
            activity.loadLogs();
        } else if (kind == 24 || kind == 27) {
            // A sport type card: the sport's start page, for that motion type.
            Fragment fragment = (Fragment) owner;
            MotionTagBeanItem tag = (MotionTagBeanItem) adapter.getData().get(position);
            Intent intent = new Intent(fragment.requireContext(), SportChooseActivity.class);
            // The tag's id goes under MotionKey, the key SportTask also fills.
            intent.putExtra("MotionKey", tag.getId());
            intent.putExtra("SportTypeTitleKey", tag.getName());
            fragment.startActivity(intent);
        } else if (kind == 23) {
            // A food tip row: its tip page, by the tip's number.
            Fragment fragment = (Fragment) owner;
            Object row = adapter.getData().get(position);
            // Rows that do not wrap a FoodBean are ignored.
            if (row instanceof TypedItem && ((TypedItem) row).data instanceof FoodBean) {
                Intent intent = new Intent(fragment.requireContext(), FoodTipsActivity.class);
                intent.putExtra("index", ((FoodBean) ((TypedItem) row).data).getId());
                fragment.startActivity(intent);
            }
        } else if (kind == 28) {
            // A health tip's expand button opens or closes it.
            HealthTipBean tip = (HealthTipBean) adapter.getData().get(position);
            // Toggled in place on the adapter's own item.
            tip.setSelected(!tip.isSelected());
            // Only this row rebinds to show the new state.
            adapter.notifyItemChanged(position);
        }
    }
}
