/*
 * Holds two shared lazy initializers told apart by kind. TARGET_LABELS returns a new array of four
 * health tip strings on each invoke, and ADAPTER_FACTORY returns a new HealthTipAdapter on the
 * item_health_tip layout with no starting data. Any kind other than 0 yields the adapter.
 */
package handlers;

import com.dalbenix.nhealthywalk.ui.sport.HealthTipAdapter;
import com.hnjm.jhealthywalk.R;

import kotlin.jvm.functions.Function0;

/** The target page's lazy values: its tip labels, and the health tip list's adapter. */
public final class LazyFactories implements Function0<Object> {
    public static final LazyFactories TARGET_LABELS = new LazyFactories(0);
    public static final LazyFactories ADAPTER_FACTORY = new LazyFactories(1);
    private final int kind;

    private LazyFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new String[]{"每天喝够8杯水", "每天走够6000步", "运动前先热身", "运动后及时拉伸"};
        }
        return new HealthTipAdapter(R.layout.item_health_tip, null);
    }
}
