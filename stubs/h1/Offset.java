// Stand-in for androidx.compose.ui.geometry.Offset (invented name h1.Offset; the work is h1.c_2).
package h1;

public final class Offset extends c_2 {
    public Offset(long packedValue) {
        super(packedValue);
    }
}
