// Stand-in for androidx.compose.ui.focus.FocusChangedModifierKt (shortened name androidx.compose.ui.focus.a_2): b is onFocusChanged.
package androidx.compose.ui.focus;

public final class a_2 {
    public static b1.Modifier b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return b1.q_2.Element.on(modifier, "onFocusChanged", onFocusChanged);
    }
}
