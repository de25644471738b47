// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt (shortened name a_2): a is nestedScroll.
package androidx.compose.ui.input.nestedscroll;

public final class a_2 {
    public static b1.Modifier a(androidx.compose.ui.Modifier modifier, Object connection, Object dispatcher) {
        return b1.q_2.Element.on(modifier, "nestedScroll", connection, dispatcher);
    }
}
