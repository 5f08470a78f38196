/*
 * Removes one plan copy from the run screen and from the stored run cache, without suspending. The
 * adapter row is found by equals and the cache entry by timestamp; after both, the empty-view
 * layout is applied when the view model reports no plans.
 */
package plan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.PlanContentCopyEntity;
import com.dalbenix.nhealthywalk.ui.plan.PlanListRunActivity;
import com.dalbenix.nhealthywalk.ui.plan.PlanRunViewModel;

import collections.CollectionUtils;
import continuations.Resumable;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.Callable2;
import tasks.StepUpdateTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlanEntityRemoveCoroutine extends SuspendBlock implements Callable2 {
    public final PlanListRunActivity activity;
    public final PlanContentCopyEntity entity;

    public PlanEntityRemoveCoroutine(PlanContentCopyEntity planContentCopyEntity, PlanListRunActivity planListRunActivity, Resumable continuation) {
        super(2, continuation);
        this.activity = planListRunActivity;
        this.entity = planContentCopyEntity;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // Ignores value, so the new block keeps the same entity and activity.
        return new PlanEntityRemoveCoroutine(this.entity, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once and returns unit regardless of its result.
        PlanEntityRemoveCoroutine planEntityRemoveCoroutine = (PlanEntityRemoveCoroutine) create((StepUpdateTask) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        planEntityRemoveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = PlanListRunActivity.stableFlag;
        PlanListRunActivity planListRunActivity = this.activity;
        BaseQuickAdapter adapter = planListRunActivity.getPlanAdapter();
        PlanContentCopyEntity planContentCopyEntity = this.entity;
        // indexOf matches with equals, and -1 means the entity is not displayed, so the adapter
        // call is skipped.
        int indexOf = adapter.data.indexOf(planContentCopyEntity);
        if (indexOf != -1) {
            adapter.p(indexOf);
        }
        // The full refresh runs whether or not a row matched.
        planListRunActivity.getPlanAdapter().notifyDataSetChanged();
        PlanRunViewModel viewModel = planListRunActivity.getViewModel();
        viewModel.getClass();
        // The entity must be non-null before the cache is touched.
        Intrinsics.checkNotNullParameter(planContentCopyEntity, "entity");
        PlanRunCache planRunCache = (PlanRunCache) viewModel.cache.getValue();
        planRunCache.getClass();
        List<PlanContentCopyEntity> planList = planRunCache.getPlanList();
        if (planList != null) {
            ArrayList<PlanContentCopyEntity> mutablePlans = CollectionUtils.toArrayList(planList);
            Iterator<PlanContentCopyEntity> it = mutablePlans.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                // The search stops at the first stored entry with the entity's timestamp; when
                // none matches, obj ends as null.
                obj = it.next();
                if (((PlanContentCopyEntity) obj).getTimestamp() == planContentCopyEntity.getTimestamp()) {
                    break;
                }
            }
            PlanContentCopyEntity storedEntity = (PlanContentCopyEntity) obj;
            if (storedEntity != null) {
                // Removes the matched entry and saves, so removing the last one saves an empty
                // string and a later getPlanList returns null.
                mutablePlans.remove(storedEntity);
                planRunCache.savePlanList(mutablePlans);
            }
        }
        // Checks the view model's plans, not the cache, to decide on the empty view.
        if (planListRunActivity.getViewModel().getPlans().isEmpty()) {
            planListRunActivity.getPlanAdapter().q(R.layout.layout_empty_view);
        }
        return UnitValue.INSTANCE;
    }
}
