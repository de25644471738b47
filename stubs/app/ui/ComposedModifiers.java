// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (invented name app.ui.ComposedModifiers); hands on to b1.a_2.c.
package app.ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static b1.Modifier materialize(androidx.compose.ui.Modifier modifier, p0.p_2 composer) {
        return b1.a_2.c(modifier, composer);
    }
}
