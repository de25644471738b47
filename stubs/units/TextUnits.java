// Stand-in for androidx.compose.ui.unit.TextUnit's packed members (rawType, value; invented name units.TextUnits).
package units;

public final class TextUnits {
    public static long rawType(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
