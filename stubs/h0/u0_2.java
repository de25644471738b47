// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, content) (shortened name h0.u0_2): it runs its content.
package h0;

import kotlin.jvm.functions.Function2;

public final class u0_2 {
    private u0_2() {
    }

    public static void b(androidx.compose.ui.Modifier modifier, Function2 content, p0.p_2 composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }
}
