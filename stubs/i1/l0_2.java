// Stand-in for androidx.compose.ui.graphics.Path (shortened name i1.l0_2).
package i1;

public interface l0_2 {
}
