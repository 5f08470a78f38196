/*
 * Forwards a tap on a body measurement row's add button to the adapter's listener, with the row's
 * entity and the recorded flag fixed at construction.
 */
package listener;

import android.view.View;

import com.dalbenix.nhealthywalk.entity.BodyDataEntity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.AddBodyDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The add button of a body measurement row. */
public final class AddBodyClickListener implements Function1<View, Unit> {
    private final BodyDataEntity entity;
    private final AddBodyDataAdapter adapter;
    private final boolean recorded;

    public AddBodyClickListener(BodyDataEntity entity, AddBodyDataAdapter adapter, boolean recorded) {
        this.entity = entity;
        this.adapter = adapter;
        this.recorded = recorded;
    }

    @Override
    public Unit invoke(View view) {
        // The listener is read at tap time, so one set after binding still gets the tap; with none
        // set, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onBodyDataAction(entity, recorded);
        }
        return Unit.INSTANCE;
    }
}
