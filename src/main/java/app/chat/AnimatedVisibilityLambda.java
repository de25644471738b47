/*
 * Composable body for an animated-visibility block: each mode sets up a column node and then emits
 * the stored content inside it. Mode 0 builds its column modifier from 1.0f,
 * AgentDisplayUiKt.smallSpacing and s.c_2.m(360, 0, AgentDisplayUiKt.accentColor, 2), spaces
 * children with x.g_2(10) and calls content.g. Any other mode uses only the 1.0f step and
 * x.g_2(0), and calls content.f with x.u_2.a. Both modes return o8.o_2.a.
 */
package app.chat;

public final class AnimatedVisibilityLambda implements d9.f_2 {
    /**
     * Chooses the branch in f: 0 gives the decorated column, and every other value gives the plain
     * one.
     */
    public final int mode;
    public final x0.a_2 content;

    public AnimatedVisibilityLambda(x0.a_2 composableContent, int i) {
        this.mode = i;
        this.content = composableContent;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // obj is the animated-visibility scope and obj2 the composer; obj3 must be an Integer,
        // though its value is never read, and a wrong type in any of the three fails its cast.
        switch (this.mode) {
            case 0:
                r.r_2 animatedVisibilityScope = (r.r_2) obj;
                p0.p_2 composer = (p0.p_2) obj2;
                ((Integer) obj3).getClass();
                e9.k.e("$this$AnimatedVisibility", animatedVisibilityScope);
                b1.n_2 modifierCompanion = b1.n_2.a;
                b1.q_2 columnModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), AgentDisplayUiKt.smallSpacing, 0.0f, 0.0f, 0.0f, 14), s.c_2.m(360, 0, AgentDisplayUiKt.accentColor, 2), 2);
                x.b_2 arrangement = x.j_2.a;
                x.t_2 measurePolicy = x.s_2.a(new x.g_2(10), b1.b_2.U, composer, 6);
                int compositeKeyHash = composer.P;
                p0.f1_2 localMap = composer.m();
                b1.q_2 materialized = b1.a_2.c(columnModifier, composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                composer.b0();
                // composer.O chooses between l(nodeFactory), which gets the factory from a2.k.b,
                // and k0(); the property writes below run on either path.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(a2.k.f, measurePolicy, composer);
                p0.d_2.U(a2.k.e, localMap, composer);
                a2.i_2 setKeyHash = a2.k.g;
                // setKeyHash is applied only when composer.O is set or the value from composer.M()
                // differs from compositeKeyHash, so an unchanged hash is not written again.
                if (composer.O || !e9.k.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                    p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                p0.d_2.U(a2.k.d, materialized, composer);
                // The content is emitted only after the measure policy, local map, key hash and
                // modifier are applied, and before composer.q(true) ends the block; mode 0 passes
                // 0 as its second argument.
                this.content.g(composer, 0);
                composer.q(true);
                return o8.o_2.a;
            default:
                r.r_2 animatedVisibilityScope2 = (r.r_2) obj;
                p0.p_2 composer2 = (p0.p_2) obj2;
                ((Integer) obj3).getClass();
                e9.k.e("$this$AnimatedVisibility", animatedVisibilityScope2);
                b1.q_2 columnModifier2 = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f);
                x.b_2 arrangement2 = x.j_2.a;
                x.t_2 measurePolicy2 = x.s_2.a(new x.g_2(0), b1.b_2.U, composer2, 6);
                int compositeKeyHash2 = composer2.P;
                p0.f1_2 localMap2 = composer2.m();
                b1.q_2 materialized2 = b1.a_2.c(columnModifier2, composer2);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory2 = a2.k.b;
                composer2.b0();
                if (composer2.O) {
                    composer2.l(nodeFactory2);
                } else {
                    composer2.k0();
                }
                p0.d_2.U(a2.k.f, measurePolicy2, composer2);
                p0.d_2.U(a2.k.e, localMap2, composer2);
                a2.i_2 setKeyHash2 = a2.k.g;
                if (composer2.O || !e9.k.a(composer2.M(), Integer.valueOf(compositeKeyHash2))) {
                    p4.e_2.k(compositeKeyHash2, composer2, compositeKeyHash2, setKeyHash2);
                }
                p0.d_2.U(a2.k.d, materialized2, composer2);
                // This mode hands the content x.u_2.a and 6 through the three-argument f, unlike
                // the two-argument g in mode 0.
                this.content.f(x.u_2.a, composer2, 6);
                composer2.q(true);
                return o8.o_2.a;
        }
    }
}
