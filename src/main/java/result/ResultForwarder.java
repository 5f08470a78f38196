package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands an activity result to the callback that the holder is waiting with, once. */
public final class ResultForwarder implements ActivityResultCallback<ActivityResult> {
    private final ResultLauncherHolder holder;

    public ResultForwarder(ResultLauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Function1<? super ActivityResult, Unit> callback = holder.callback;
        // Cleared before the call, so a callback gets only one result and may set a new one for
        // the next launch.
        holder.callback = null;
        // With no callback waiting, the result is dropped.
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
