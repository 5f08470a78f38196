/*
 * A singleton factory that returns a DrinkWaterAdapter bound to the drink row layout. Each call
 * builds a new adapter with its own empty list.
 */
package waterpage;

import com.dalbenix.nhealthywalk.ui.water.DrinkWaterAdapter;
import com.hnjm.jhealthywalk.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Makes the happy-water page's drink list adapter. */
public final class AdapterInitializer implements Function0<DrinkWaterAdapter> {
    public static final AdapterInitializer INSTANCE = new AdapterInitializer();

    @Override
    public DrinkWaterAdapter invoke() {
        return new DrinkWaterAdapter(R.layout.item_drink_water, new ArrayList());
    }
}
