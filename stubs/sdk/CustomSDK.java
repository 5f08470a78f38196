// Stand-in for the maker's task-scene SDK (not public): opening a scene shows nothing, like the ad stand-ins.
package sdk;

import android.content.Context;

public final class CustomSDK {
    private static final CustomSDK INSTANCE = new CustomSDK();

    public static CustomSDK getInstance() {
        return INSTANCE;
    }

    public void setScene(Context context, int scene) {
    }
}
