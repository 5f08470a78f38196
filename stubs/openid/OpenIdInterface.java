// Stand-in for the HeyTap OpenID (OAID) SDK's IOpenID interface, which no public registry serves.
package openid;

import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
}
