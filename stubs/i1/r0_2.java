// Stand-in for androidx.compose.ui.graphics.Shape (shortened name i1.r0_2): outlines are drawing, which does nothing here.
package i1;

public interface r0_2 {
}
