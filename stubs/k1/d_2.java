// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (shortened name k1.d_2); drawing does nothing here.
package k1;

public abstract class d_2 {
}
