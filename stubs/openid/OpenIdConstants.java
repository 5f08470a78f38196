// Stand-in for the HeyTap OpenID (OAID) SDK's IOpenID binder constants, which no public registry serves.
package openid;

public final class OpenIdConstants {
    public static final int TRANSACTION_CODE = 1;

    private OpenIdConstants() {
    }
}
