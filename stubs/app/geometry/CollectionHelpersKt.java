// Stand-in for androidx.compose.ui.unit.IntSizeKt.IntSize (invented name app.geometry.CollectionHelpersKt.packIntPair): width in the upper, height in the lower 32 bits.
package app.geometry;

public final class CollectionHelpersKt {
    private CollectionHelpersKt() {
    }

    public static long packIntPair(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
