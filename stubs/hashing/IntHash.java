// Stand-in for the outlined hashCode step that Kotlin data classes compile to for an Int field (under the invented name hashing.IntHash).
package hashing;

public final class IntHash {
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
