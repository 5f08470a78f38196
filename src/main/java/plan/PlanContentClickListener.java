/*
 * Handles taps on plan content rows: a child tap on an item of type 0 asks to delete it, a row tap
 * on type 0 asks to finish it, and a row tap on type 2 opens the add-plan screen. Both confirm
 * dialogs get a PlanConfirmAction bound to the fragment and the tapped entity, differing only in
 * its last argument.
 */
package plan;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenix.nhealthywalk.dialog.PlanDeleteConfirmDialog;
import com.dalbenix.nhealthywalk.dialog.PlanFinishConfirmDialog;
import com.dalbenix.nhealthywalk.entity.PlanContentEntity;
import com.dalbenix.nhealthywalk.ui.plan.PlanAddActivity;
import com.dalbenix.nhealthywalk.ui.plan.PlanContentAdapter;
import com.dalbenix.nhealthywalk.ui.plan.PlanFragment;

import listener.ChildClickCallback;
import listener.ItemClickCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PlanContentClickListener implements ChildClickCallback, ItemClickCallback {
    public final PlanContentAdapter adapter;
    public final PlanFragment fragment;

    public PlanContentClickListener(PlanContentAdapter planContentAdapter, PlanFragment planFragment) {
        this.adapter = planContentAdapter;
        this.fragment = planFragment;
    }

    @Override
    public final void onChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PlanContentAdapter adapter = this.adapter;
        // The adapter, fragment and view must be non-null; each check throws before any lookup
        // happens.
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        PlanFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Position indexes straight into the adapter's data, so it must lie within the list.
        PlanContentEntity planContentEntity = (PlanContentEntity) adapter.data.get(position);
        // Child taps on any other item type do nothing.
        if (planContentEntity.getItemType() == 0) {
            int i = PlanFragment.stableFlag;
            PlanDeleteConfirmDialog planDeleteConfirmDialog = new PlanDeleteConfirmDialog();
            planDeleteConfirmDialog.onConfirm = new PlanConfirmAction(fragment, planContentEntity, 0);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // Shown through the fragment's child manager with no tag, so the dialog is tied to the
            // fragment's lifecycle.
            planDeleteConfirmDialog.show(childFragmentManager, null);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PlanContentAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        PlanFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        PlanContentEntity planContentEntity = (PlanContentEntity) adapter.data.get(position);
        int itemType = planContentEntity.getItemType();
        // Types other than 0 and 2 return without any action, and type 2 launches PlanAddActivity
        // from the fragment's activity.
        if (itemType != 0) {
            if (itemType == 2) {
                fragment.startActivity(new Intent(fragment.getActivity(), PlanAddActivity.class));
                return;
            }
            return;
        }
        int i = PlanFragment.stableFlag;
        PlanFinishConfirmDialog planFinishConfirmDialog = new PlanFinishConfirmDialog();
        // Same action class as the delete path, built with 1 instead of 0.
        planFinishConfirmDialog.onConfirm = new PlanConfirmAction(fragment, planContentEntity, 1);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        planFinishConfirmDialog.show(childFragmentManager, null);
    }
}
