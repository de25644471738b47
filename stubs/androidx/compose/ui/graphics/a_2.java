// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(block) (shortened name a_2): the block is kept, layers draw nothing.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer(block). */
    public static b1.Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return b1.q_2.Element.on(modifier, "graphicsLayer", block);
    }
}
