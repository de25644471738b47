// Stand-in for androidx.compose.ui.unit.LayoutDirection (under the invented name units.Direction).
package units;

public enum Direction {
    Ltr,
    Rtl
}
