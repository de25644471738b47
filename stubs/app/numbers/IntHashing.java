// Stand-in for the outlined hashCode step that Kotlin data classes compile to for an Int field (under the invented name app.numbers.IntHashing).
package app.numbers;

public final class IntHashing {
    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
