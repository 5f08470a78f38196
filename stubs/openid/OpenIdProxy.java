// Stand-in for the HeyTap OpenID (OAID) SDK's IOpenID binder proxy, which no public registry serves.
package openid;

import android.os.IBinder;

public final class OpenIdProxy implements OpenIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
