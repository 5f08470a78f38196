package t;

import android.view.View;
import android.widget.Toast;

import app.privacy.PrivacyDialogBuilder;
import base.ConsentCallback;

import com.dalbenix.nhealthywalk.databinding.LayoutPrivacyActionStrictBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The consent dialog's agree button. Variant 1 (strict layout, builder then callback) agrees only with the box
 * ticked; variant 2 (default layout, callback then builder) agrees at once.
 */
public final class AgreeClickAction implements Function1<View, Unit> {
    private final int variant;
    private final Object binding;
    private final PrivacyDialogBuilder builder;
    private final ConsentCallback callback;

    public AgreeClickAction(int variant, Object binding, Object first, Object second) {
        this.variant = variant;
        this.binding = binding;
        // The two variants pass the builder and the callback in opposite order, and this sorts
        // them back into place.
        this.builder = (PrivacyDialogBuilder) (variant == 1 ? first : second);
        this.callback = (ConsentCallback) (variant == 1 ? second : first);
    }

    @Override
    public Unit invoke(View view) {
        // When the box is unticked, only a toast appears. The dialog stays open and no consent is
        // given.
        if (variant == 1 && !((LayoutPrivacyActionStrictBinding) binding).checkbox.isChecked()) {
            Toast.makeText(view.getContext(), "请先阅读并勾选隐私政策和用户协议", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // The dialog closes before the callback runs.
        builder.dialog.dismiss();
        callback.invoke();
        return Unit.INSTANCE;
    }
}
