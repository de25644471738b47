// Stand-in for androidx.compose.ui.Alignment.Horizontal (under the shortened name b1.g_2).
package b1;

public interface g_2 {
    int a(int size, int space, v2.k layoutDirection);
}
