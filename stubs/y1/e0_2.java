// Stand-in for androidx.compose.ui.layout.MeasureScope (shortened name y1.e0_2); layout does nothing here.
package y1;

public interface e0_2 {
}
