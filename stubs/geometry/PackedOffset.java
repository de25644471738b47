// Stand-in for androidx.compose.ui.geometry.Offset, a packed long (invented name geometry.PackedOffset).
package geometry;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
