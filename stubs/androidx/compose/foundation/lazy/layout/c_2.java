// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt (lazyLayoutSemantics; shortened name c_2).
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static b1.Modifier a(Modifier modifier, Object itemProvider, Object state, Object orientation, boolean userScrollEnabled) {
        return b1.q_2.Element.on(modifier, "lazyLayoutSemantics", itemProvider, state, orientation, userScrollEnabled);
    }
}
