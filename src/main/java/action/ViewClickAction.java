/*
 * Finishes the tag screen with RESULT_OK and returns the text typed into the tag field under the
 * "SPLAN_TAG" extra.
 */
package action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalbenix.nhealthywalk.databinding.ActivitySplanAddtagBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The tag screen's back button (8): hands the entered tag back as "SPLAN_TAG" and closes. */
public final class ViewClickAction implements Function1<View, Unit> {
    private final int which;
    private final ActivitySplanAddtagBinding binding;
    private final Activity activity;

    public ViewClickAction(int which, ActivitySplanAddtagBinding binding, Activity activity) {
        this.which = which;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // A null text is sent as the empty string, so the extra written here is always a String.
        CharSequence tag = binding.etTag.getText();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SPLAN_TAG", tag == null ? "" : tag.toString()));
        // setResult must run before finish so the calling screen receives the tag.
        activity.finish();
        return Unit.INSTANCE;
    }
}
