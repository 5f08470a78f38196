package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a callback (the int tells the call sites apart). */
public final class ObserverAdapter implements Observer<Object> {
    private final int which;
    private final Function1<Object, ?> callback;

    public ObserverAdapter(int which, Function1 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Every emitted value, null included, goes to the callback unchanged.
        callback.invoke(value);
    }
}
