// Stand-in for androidx.compose.ui.unit.Density (invented name units.Density; extends v2.b_2).
package units;

public interface Density extends v2.b_2 {
}
