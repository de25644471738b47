// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (shortened name a2.l0_2); drawing does nothing, so it has no members here.
package a2;

public interface l0_2 {
}
