// Stand-in for the outlined hashCode step that Kotlin data classes compile to for an Int field (under the invented name app.hash.IntHashUtil).
package app.hash;

public final class IntHashUtil {
    public static int addHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
