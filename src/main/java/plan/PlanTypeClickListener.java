/*
 * Handles taps on plan type rows: a child tap on a type 6 item asks to delete it, a row tap on
 * type 6 opens PlanTimeActivity, and a row tap on type 7 shows the add-type dialog. Both handlers
 * ignore other types.
 */
package plan;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalbenix.nhealthywalk.dialog.AddPlanTypeDialog;
import com.dalbenix.nhealthywalk.dialog.PlanTypeDeleteConfirmDialog;
import com.dalbenix.nhealthywalk.entity.PlanTypeEntity;
import com.dalbenix.nhealthywalk.ui.plan.PlanFragment;
import com.dalbenix.nhealthywalk.ui.plan.PlanTimeActivity;
import com.dalbenix.nhealthywalk.ui.plan.PlanType005Adapter;

import action.MultiCallback;
import callback.ClickListener;
import listener.ChildClickCallback;
import listener.ItemClickCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PlanTypeClickListener implements ChildClickCallback, ItemClickCallback {
    public final PlanType005Adapter adapter;
    public final PlanFragment fragment;

    public PlanTypeClickListener(PlanType005Adapter planType005Adapter, PlanFragment planFragment) {
        this.adapter = planType005Adapter;
        this.fragment = planFragment;
    }

    @Override
    public final void onChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PlanType005Adapter adapter = this.adapter;
        // The adapter, fragment and view must be non-null; each check throws otherwise.
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Position indexes directly into the adapter data and must be within range.
        PlanTypeEntity planTypeEntity = (PlanTypeEntity) adapter.data.get(position);
        if (planTypeEntity.getType() == 6) {
            PlanTypeDeleteConfirmDialog planTypeDeleteConfirmDialog = new PlanTypeDeleteConfirmDialog();
            // The confirm callback carries the fragment and the tapped entity.
            planTypeDeleteConfirmDialog.onConfirm = new MultiCallback(5, fragment, planTypeEntity);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // Shown on the fragment's child manager with no tag.
            planTypeDeleteConfirmDialog.show(childFragmentManager, null);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PlanType005Adapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Each tap reads the entity from the adapter's data as it stands at that moment.
        PlanTypeEntity planTypeEntity = (PlanTypeEntity) adapter.data.get(position);
        int type = planTypeEntity.getType();
        if (type == 6) {
            Intent intent = new Intent(fragment.getActivity(), PlanTimeActivity.class);
            // The type extra is always 6 on this path, and name carries the row's text.
            intent.putExtra("type", planTypeEntity.getType());
            intent.putExtra("name", planTypeEntity.getText());
            fragment.startActivity(intent);
            return;
        }
        if (type == 7) {
            int i = PlanFragment.stableFlag;
            AddPlanTypeDialog addPlanTypeDialog = new AddPlanTypeDialog();
            // The add dialog's confirm callback is bound to the fragment only, not to any row.
            addPlanTypeDialog.onConfirm = new ClickListener(fragment, 25);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            addPlanTypeDialog.show(childFragmentManager, null);
        }
    }
}
