// Stand-in for the HeyTap OpenID (OAID) SDK's helper that waits on lock for the IOpenID service.
package viewbinder;

import openid.OpenIdInterface;

public final class ViewBinderFactory {
    public final Object lock = new Object();
    public volatile OpenIdInterface openIdInterface;
}
