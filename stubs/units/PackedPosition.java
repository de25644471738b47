// Stand-in for androidx.compose.ui.unit.IntOffset, a packed long (invented name units.PackedPosition).
package units;

public final class PackedPosition {
    public final long packedValue;

    public PackedPosition(long packedValue) {
        this.packedValue = packedValue;
    }
}
