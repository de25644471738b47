// Stand-in for androidx.compose.ui.Alignment.Vertical (under the shortened name b1.h_2).
package b1;

public interface h_2 {
    int a(int size, int space);
}
