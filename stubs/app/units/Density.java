// Stand-in for androidx.compose.ui.unit.Density (invented name app.units.Density; extends v2.b_2).
package app.units;

public interface Density extends v2.b_2 {
}
