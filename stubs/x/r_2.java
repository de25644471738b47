// Stand-in for androidx.compose.foundation.layout.BoxScope / BoxWithConstraintsScope (under the shortened name x.r_2).
package x;

public interface r_2 {
    /** align(alignment). */
    b1.Modifier a(androidx.compose.ui.Modifier modifier, b1.i_2 alignment);

    /** maxWidth in dp (BoxWithConstraintsScope). */
    default float a() {
        return Float.POSITIVE_INFINITY;
    }
}
