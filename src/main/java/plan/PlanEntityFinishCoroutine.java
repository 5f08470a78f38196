/*
 * Marks one plan copy finished both on screen and in the stored run cache, without suspending. The
 * displayed entity is updated and the adapter refreshed first; then the cached list is read, the
 * first entry with the same timestamp is flagged, and the whole list is written back.
 */
package plan;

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

public final class PlanEntityFinishCoroutine extends SuspendBlock implements Callable2 {
    public final PlanContentCopyEntity entity;
    public final PlanListRunActivity activity;

    public PlanEntityFinishCoroutine(PlanContentCopyEntity planContentCopyEntity, PlanListRunActivity planListRunActivity, Resumable continuation) {
        super(2, continuation);
        this.entity = planContentCopyEntity;
        this.activity = planListRunActivity;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // Ignores value, so the new block keeps the same entity and activity.
        return new PlanEntityFinishCoroutine(this.entity, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once and returns unit regardless of its result.
        PlanEntityFinishCoroutine planEntityFinishCoroutine = (PlanEntityFinishCoroutine) create((StepUpdateTask) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        planEntityFinishCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PlanContentCopyEntity planContentCopyEntity = this.entity;
        planContentCopyEntity.setFinished(true);
        int i = PlanListRunActivity.stableFlag;
        PlanListRunActivity planListRunActivity = this.activity;
        planListRunActivity.getPlanAdapter().notifyDataSetChanged();
        PlanRunViewModel viewModel = planListRunActivity.getViewModel();
        viewModel.getClass();
        PlanRunCache planRunCache = (PlanRunCache) viewModel.cache.getValue();
        planRunCache.getClass();
        List<PlanContentCopyEntity> planList = planRunCache.getPlanList();
        // A null list means nothing is stored yet, so only the on-screen flag changes.
        if (planList != null) {
            // Works on an ArrayList built from the list, which is the type savePlanList takes.
            ArrayList<PlanContentCopyEntity> mutablePlans = CollectionUtils.toArrayList(planList);
            Iterator<PlanContentCopyEntity> it = mutablePlans.iterator();
            // Linear search that reuses obj, ending with the first entry whose timestamp equals
            // the entity's, or null. For example, with stored timestamps 100, 200, 200 and the
            // entity at 200, the second entry is chosen.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((PlanContentCopyEntity) obj).getTimestamp() == planContentCopyEntity.getTimestamp()) {
                    break;
                }
            }
            PlanContentCopyEntity storedEntity = (PlanContentCopyEntity) obj;
            // With no match, nothing is saved.
            if (storedEntity != null) {
                storedEntity.setFinished(true);
                // Rewrites the full list under the cache key.
                planRunCache.savePlanList(mutablePlans);
            }
        }
        return UnitValue.INSTANCE;
    }
}
