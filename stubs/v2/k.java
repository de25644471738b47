// Stand-in for androidx.compose.ui.unit.LayoutDirection (under the shortened name v2.k).
package v2;

public enum k {
    Ltr,
    Rtl
}
