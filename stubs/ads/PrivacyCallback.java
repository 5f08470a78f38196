// Stand-in for the maker's ad library's privacy callback (not served): the splash screen's answer to the consent dialog.
package ads;

public interface PrivacyCallback {
    void onAgree();

    void onDisagree();
}
