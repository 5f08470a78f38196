package a4;

/** The app's part of its web pages' addresses. */
public final class AppConfigProvider {
    /** What follows a page's address: this build adds nothing. */
    public String urlSuffix() {
        return "";
    }
}
