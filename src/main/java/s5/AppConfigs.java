/*
 * Holds a single AppConfigProvider, created on first read of provider, then reused.
 */
package s5;

import a4.AppConfigProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppConfigs {
    public static final Lazy<AppConfigProvider> provider = LazyKt.lazy(AppConfigProvider::new);

    private AppConfigs() {
    }
}
