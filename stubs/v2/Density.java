// Stand-in for androidx.compose.ui.unit.Density (under the invented name v2.Density; a twin of v2.b_2).
package v2;

public interface Density extends b_2 {
}
