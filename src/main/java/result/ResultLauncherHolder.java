package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The activity's shared result launcher and the callback waiting for the next result. */
public final class ResultLauncherHolder {
    public ActivityResultLauncher<Intent> launcher;
    /**
     * Set just before launching. ResultForwarder clears it when the result comes, so it sees one
     * result only.
     */
    public Function1<? super ActivityResult, Unit> callback;

}
