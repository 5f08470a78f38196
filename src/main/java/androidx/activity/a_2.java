package androidx.activity;

/** String concatenation helper (an app class under this package name): j(prefix, n) is prefix followed by n. */
public final class a_2 {
    private a_2() {
    }

    public static String j(String prefix, int value) {
        return prefix + value;
    }
}
