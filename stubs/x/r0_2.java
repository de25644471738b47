// Stand-in for androidx.compose.foundation.layout.RowScope (under the shortened name x.r0_2).
package x;

public interface r0_2 {
    /** weight(weight). */
    default b1.Modifier a(androidx.compose.ui.Modifier modifier, float weight) {
        return modifier.i(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
    }
}
