/*
 * A click handler, written as a Kotlin one-argument function, that saves the body data form by
 * calling BodyDataActivity's static saveBodyData with the stored activity.
 */
package app.privacy;

import android.view.View;

import com.dalbenix.nhealthywalk.databinding.ActivityBodyDataBinding;
import com.dalbenix.nhealthywalk.ui.sport.BodyDataActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The body data form's save button (9). */
public final class BindingClickListener implements Function1<View, Unit> {
    private final int which;
    private final BodyDataActivity activity;
    private final ActivityBodyDataBinding binding;

    public BindingClickListener(int which, BodyDataActivity activity, ActivityBodyDataBinding binding) {
        this.which = which;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Unit invoke(View view) {
        // The clicked view is not read; the save works only from the activity.
        BodyDataActivity.saveBodyData(activity);
        // Function1 needs a Kotlin Unit return, so the shared Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
