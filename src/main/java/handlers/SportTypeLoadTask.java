/*
 * Coroutine body that puts the sport types into the sport type fragment's adapter. sportTypes
 * reads every motion tag from the view model's repository and keeps only the tags whose id is not
 * 0, so a tag list with ids 0, 1 and 2 yields tags 1 and 2 in their original order. The body
 * rethrows any failure in its start result, then runs in one step without suspending.
 */
package handlers;

import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;
import com.dalbenix.nhealthywalk.ui.sport.SportTypeFragment;
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fills the sport type list with the sport types (all but "全部", the log filter's id 0). */
public final class SportTypeLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SportTypeFragment fragment;

    public SportTypeLoadTask(SportTypeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SportTypeLoadTask(fragment, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SportTypeLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.adapter.r(sportTypes((SportViewModel) fragment.viewModel.getValue()));
        return Unit.INSTANCE;
    }

    public static List<MotionTagBeanItem> sportTypes(SportViewModel viewModel) {
        List<MotionTagBeanItem> types = new ArrayList<>();
        for (MotionTagBeanItem tag : SportViewModel.getRepository(viewModel).getMotionTags()) {
            // Id 0 is the log filter's all-types entry and is left out here. A tag list that holds
            // only that entry leaves the adapter empty.
            if (tag.getId() != 0) {
                types.add(tag);
            }
        }
        return types;
    }
}
