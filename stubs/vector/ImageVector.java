// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (invented name vector.ImageVector, the widest of its names; every o1.f_2 is one).
package vector;

public interface ImageVector {
}
