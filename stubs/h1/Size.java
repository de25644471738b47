// Stand-in for androidx.compose.ui.geometry.Size (invented name h1.Size; the work is h1.f_2).
package h1;

public final class Size extends f_2 {
}
