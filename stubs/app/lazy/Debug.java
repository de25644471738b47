// Stand-in for Compose's internal precondition throwers (invented name app.lazy.Debug).
package app.lazy;

public final class Debug {
    private Debug() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
