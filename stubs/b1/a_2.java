// Stand-in for androidx.compose.ui.ComposedModifierKt (composed, materializeModifier; shortened name b1.a_2).
package b1;

public final class a_2 {
    /** composed: the factory is kept with the chain. */
    public static b1.Modifier a(androidx.compose.ui.Modifier modifier, Object factory) {
        return q_2.Element.on(modifier, "composed", factory);
    }

    /** materializeModifier: the chain as it is. */
    public static b1.Modifier c(androidx.compose.ui.Modifier modifier, p0.p_2 composer) {
        return n_2.a.i(modifier);
    }
}
