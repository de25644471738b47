// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (under the shortened name b_2; the instance is a).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 implements x.r_2 {
    public static final b_2 a = new b_2();

    /** matchParentSize() on the empty modifier. */
    public b1.Modifier b() {
        return b1.q_2.Element.on(b1.n_2.a, "matchParentSize");
    }

    /** align(alignment). */
    @Override
    public b1.Modifier a(Modifier modifier, b1.i_2 alignment) {
        return b1.q_2.Element.on(modifier, "align", alignment);
    }
}
