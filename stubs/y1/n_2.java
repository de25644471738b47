// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (shortened name y1.n_2); layout places nothing here, so it has no members.
package y1;

public interface n_2 {
}
