package androidx.constraintlayout.core.state;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;

/** Listeners under this package name (an app class): 28 the time dialog's wheels, read on confirm, so nothing to do. */
public final class b_2 implements OnTimeSelectedListener {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTimeSelected(int hour, int minute, int second) {
    }
}
