// Stand-in for androidx.compose.ui.unit.TextUnit's packing: the unit type in bits 32-39, the float value in the low 32 bits (invented name app.graphics.PackedSize).
package app.graphics;

public final class PackedSize {
    private PackedSize() {
    }

    /** value. */
    public static float unpack(long packed) {
        return units.TextUnits.value(packed);
    }

    /** TextUnit(value, the type of packed). */
    public static long pack(float value, long packed) {
        return units.TextUnits.rawType(packed) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
