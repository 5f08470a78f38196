// Stand-in for the maker's measurement (analytics) SDK (not public): registering a page records nothing.
package sdk;

public final class Measurement {
    private static final Measurement INSTANCE = new Measurement();

    public static Measurement getInstance() {
        return INSTANCE;
    }

    public void register(Object page) {
    }
}
