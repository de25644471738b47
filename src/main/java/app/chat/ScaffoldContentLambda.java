/*
 * Builds a screen body inside the innerPadding passed to f. A full-size box padded by innerPadding
 * holds a column with two parts. The column is pushed down by topOffset and has content between
 * gaps of 6 and 32. The box also holds SkillDetailContainer, positioned with b1.b_2.J. The
 * composer m is driven by hand: each layout node is started, given its policy, locals, key hash
 * and modifier, and later matched by an m.q(true) call.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

/**
 * Most fields pass straight through to SkillDetailContainer. topOffset and content go to the
 * column, and palette seeds the remembered IntStateSetter.
 */
public final class ScaffoldContentLambda implements d9.f_2 {
    public final float topOffset;
    public final String title;
    public final d9.a_2 onAction;
    public final o1.f_2 modifier;
    public final boolean enabled;
    public final String subtitle;
    public final d9.a_2 trailingAction;
    public final x0.a_2 content;
    public final p0.z0_2 palette;

    public ScaffoldContentLambda(final float topOffset, final String title, final d9.a_2 onAction, final o1.f_2 modifier, final boolean enabled, final String subtitle, final d9.a_2 trailingAction, final x0.a_2 content, final p0.z0_2 palette) {
        this.topOffset = topOffset;
        this.title = title;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.trailingAction = trailingAction;
        this.content = content;
        this.palette = palette;
    }

    @Override
    public final Object f(final Object paddingObject, final Object composerObject, final Object changedObject) {
        final x.l0_2 innerPadding = (x.l0_2) paddingObject;
        final p0.p_2 m = (p0.p_2) composerObject;
        final int changed = (Integer) changedObject;
        e9.k.e("innerPadding", innerPadding);
        // Skip when the padding is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (m.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && m.D()) {
            m.R();
        } else {
            final FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            final b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillMaxSize, innerPadding);
            final y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.I, false);
            final int boxKeyHash = m.P;
            final p0.f1_2 boxLocals = m.m();
            final b1.q_2 boxModifier = b1.a_2.c(paddedModifier, m);
            a2.l_2.a.getClass();
            final a2.j_2 nodeFactory = a2.k.b;
            m.b0();
            // The node for the box is created by m.l(nodeFactory) when m.O is set, and m.k0() is
            // called otherwise. The column block below repeats this same sequence with its own
            // policy and modifier.
            if (m.O) {
                m.l(nodeFactory);
            } else {
                m.k0();
            }
            final a2.i_2 setPolicy = a2.k.f;
            p0.d_2.U(setPolicy, boxPolicy, m);
            final a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, boxLocals, m);
            final a2.i_2 setKeyHash = a2.k.g;
            // The key hash is written only when m.O is set or the stored value differs from
            // boxKeyHash.
            if (m.O || !e9.k.a(m.M(), boxKeyHash)) {
                p4.e_2.k(boxKeyHash, m, boxKeyHash, setKeyHash);
            }
            final a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, boxModifier, m);
            // Starts from fillMaxSize and the two t.l1_2 calls. topOffset is the only non-zero
            // value given to a_2.m, and 20 is passed to a_2.k.
            final b1.q_2 columnModifier = x.c_2.g(x.c_2.e(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.m(t.l1_2.o(fillMaxSize,
                    t.l1_2.l(m)), 0.0f, this.topOffset, 0.0f, 0.0f, 13), 20, 0.0f, 2)));
            final x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, m, 0);
            final int columnKeyHash = m.P;
            final p0.f1_2 columnLocals = m.m();
            final b1.q_2 materializedColumn = b1.a_2.c(columnModifier, m);
            m.b0();
            if (m.O) {
                m.l(nodeFactory);
            } else {
                m.k0();
            }
            p0.d_2.U(setPolicy, columnPolicy, m);
            p0.d_2.U(setLocals, columnLocals, m);
            if (m.O || !e9.k.a(m.M(), columnKeyHash)) {
                p4.e_2.k(columnKeyHash, m, columnKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, materializedColumn, m);
            final b1.n_2 baseModifier = b1.n_2.a;
            // content sits between two x.c_2.b elements sized through c_2.e with 6 and 32. Moving
            // content changes where those gaps fall.
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 6), m);
            final Integer zero = 0;
            this.content.g(m, zero);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 32), m);
            // Matches the column started above. The later m.q(true) matches the box, so
            // SkillDetailContainer is placed in the box rather than the column.
            m.q(true);
            final b1.i_2 alignment = b1.b_2.J;
            final b1.q_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.a(baseModifier, alignment);
            // The IntStateSetter (palette, kind 5) is built only when m.M() returns the p0.l_2.a
            // marker, and is then stored with m.h0. Later compositions reuse the stored object.
            Object remembered = m.M();
            if (remembered == p0.l_2.a) {
                remembered = new IntStateSetter(this.palette, 5);
                m.h0(remembered);
            }
            final d9.c_2 onPaletteChange = (d9.c_2) remembered;
            // Receives the aligned modifier, the captured title, actions, modifier, enabled flag
            // and subtitle, and the remembered callback, with flags 12582912 and 0.
            SettingsScreens.SkillDetailContainer(alignedModifier, this.title, this.onAction, this.modifier, this.enabled, this.subtitle, this.trailingAction, onPaletteChange, m, 12582912, 0);
            m.q(true);
        }
        return o8.o_2.a;
    }
}
