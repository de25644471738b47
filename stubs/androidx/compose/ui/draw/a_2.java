// Stand-in for androidx.compose.ui.draw.DrawModifierKt (shortened name androidx.compose.ui.draw.a_2): c is drawWithContent; drawing does nothing here, so the modifier is returned as it is.
package androidx.compose.ui.draw;

public final class a_2 {
    public static b1.q_2 c(b1.q_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier;
    }
}
