/*
 * Two small composable lambdas chosen by mode. Mode 0 wraps a modifier through
 * androidx.compose.foundation.a_2.e with enabled and the source callback and returns the new
 * clickableModifier. Any other mode fills a button row with the text held in source, preceded by a
 * 16-sized element and an 8-sized gap when enabled is set.
 */
package app.chat;

public final class ComposeModifierLambda implements d9.f_2 {
    public final int mode;
    public final boolean enabled;
    /**
     * A d9.a_2 callback in mode 0 and a String in every other mode; each branch casts it, so a
     * mismatched value fails there.
     */
    public final Object source;

    public ComposeModifierLambda(int i, Object obj, boolean z) {
        this.mode = i;
        this.enabled = z;
        this.source = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                b1.q_2 modifier = (b1.q_2) obj;
                p0.p_2 composer = (p0.p_2) obj2;
                ((Integer) obj3).getClass();
                e9.k.e("$this$composed", modifier);
                composer.X(1160817713);
                Object remembered = composer.M();
                // The w.i_2 object is created only when remembered equals p0.l_2.a; later calls
                // reuse the one returned by composer.M().
                if (remembered == p0.l_2.a) {
                    remembered = new w.i_2();
                    composer.h0(remembered);
                }
                b1.q_2 clickableModifier = androidx.compose.foundation.a_2.e(modifier, (w.i_2) remembered, null, this.enabled, null, (d9.a_2) this.source, 24);
                composer.q(false);
                return clickableModifier;
            default:
                String str = (String) this.source;
                x.r0_2 rowScope = (x.r0_2) obj;
                p0.p_2 composer2 = (p0.p_2) obj2;
                int intValue = (Integer) obj3;
                e9.k.e("$this$Button", rowScope);
                if ((intValue & 17) == 16 && composer2.D()) {
                    composer2.R();
                } else {
                    // In this mode enabled only decides whether the 16-sized element and the
                    // 8-sized gap come before the text; the text is drawn either way.
                    if (this.enabled) {
                        composer2.X(1357905738);
                        b1.n_2 modifierCompanion = b1.n_2.a;
                        m0.s2_2.a(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 16), i1.x_2.c, (float) 1.8d, 0L, 0, composer2, 438, 24);
                        x.c_2.b(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8), composer2);
                        composer2.q(false);
                    } else {
                        composer2.X(1358136378);
                        composer2.q(false);
                    }
                    m0.c4_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return o8.o_2.a;
        }
    }
}
