// Stand-in for Kotlin's compiled string template of three parts (invented name app.core.Strings).
package app.core;

public final class Strings {
    private Strings() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
