// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (under the shortened name b1.n_2).
package b1;

public final class n_2 implements b1.Modifier {
    // The one empty modifier, which Modifier.Companion also names: whichever of the two classes starts first makes it.
    public static final n_2 a = androidx.compose.ui.Modifier.Companion != null ? androidx.compose.ui.Modifier.Companion : new n_2();

    @Override
    public b1.Modifier i(androidx.compose.ui.Modifier other) {
        return other instanceof b1.Modifier ? (b1.Modifier) other : new q_2.Chain(this, other);
    }
}
