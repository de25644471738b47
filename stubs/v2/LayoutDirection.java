// Stand-in for androidx.compose.ui.unit.LayoutDirection (under the invented name v2.LayoutDirection; a twin of v2.k).
package v2;

public enum LayoutDirection {
    Ltr,
    Rtl
}
