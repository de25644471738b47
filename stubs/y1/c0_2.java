// Stand-in for androidx.compose.ui.layout.MeasurePolicy (under the shortened name y1.c0_2); layout does nothing here.
package y1;

public interface c0_2 {
}
