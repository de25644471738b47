// Stand-in for androidx.compose.ui.Modifier (the widest of its three names: b1.Modifier extends b1.q_2 extends this; Companion is b1.n_2.a).
package androidx.compose.ui;

public interface Modifier {
    // b1.n_2.a is still null here while b1.n_2 is the class starting (it starts this interface first).
    b1.n_2 Companion = b1.n_2.a != null ? b1.n_2.a : new b1.n_2();

    /** then: this modifier followed by other. */
    default b1.Modifier i(Modifier other) {
        return b1.q_2.Chain.of(this, other);
    }
}
