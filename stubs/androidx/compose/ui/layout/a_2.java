// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt and friends (shortened name a_2): c is onSizeChanged/onGloballyPositioned, never called without layout.
package androidx.compose.ui.layout;

public final class a_2 {
    public static b1.Modifier c(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return b1.q_2.Element.on(modifier, "onGloballyPositioned", onPositioned);
    }
}
