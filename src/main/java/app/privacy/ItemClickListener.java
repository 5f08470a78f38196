/*
 * A click handler for a body measurement row that tells the adapter's listener which entity was
 * tapped and whether it already has a value.
 */
package app.privacy;

import android.view.View;

import com.dalbenix.nhealthywalk.entity.BodyDataEntity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.AddBodyDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a body measurement row's value (12). */
public final class ItemClickListener implements Function1<View, Unit> {
    private final int which;
    private final BodyDataEntity entity;
    private final AddBodyDataAdapter adapter;

    public ItemClickListener(int which, BodyDataEntity entity, AddBodyDataAdapter adapter) {
        this.which = which;
        this.entity = entity;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View view) {
        // The listener is optional; without one, the tap does nothing.
        if (adapter.listener != null) {
            // The flag is true only when the content has a non-blank character: "  72 " trims to
            // "72" (length 2, true), while "   " trims to "" (false).
            adapter.listener.onBodyDataAction(entity, entity.getContent().trim().length() > 0);
        }
        return Unit.INSTANCE;
    }
}
