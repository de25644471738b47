// Stand-in for androidx.compose.ui.geometry.Size's members (under the invented name geometry.SizeMath): extentOf reads the height of a packed size.
package geometry;

public final class SizeMath {
    public static float extentOf(long packedSize) {
        return Float.intBitsToFloat((int) packedSize);
    }
}
