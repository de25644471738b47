// Stand-in for androidx.compose.ui.layout.Measurable (shortened name y1.b0_2); layout does nothing here.
package y1;

public interface b0_2 {
}
