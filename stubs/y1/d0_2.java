// Stand-in for androidx.compose.ui.layout.MeasureResult (shortened name y1.d0_2); layout does nothing here.
package y1;

public interface d0_2 {
}
