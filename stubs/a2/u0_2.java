// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope (shortened name a2.u0_2); layout does nothing, so it has no members here.
package a2;

public interface u0_2 {
}
