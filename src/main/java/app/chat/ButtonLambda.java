/*
 * Renders a stored label in one of several ways chosen by mode when f is called with a scope, a
 * p0.p_2 composer and an Integer. Mode 0 passes the label through
 * AgentDisplayUiKt.highlightCommand, caches the result in the composer, and shows it in an
 * InfoPanel titled with the common_error string. Every other mode draws the label with m0.c4_2.b
 * after a skip check on the Integer bits. Every branch returns o8.o_2.a.
 */
package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

public final class ButtonLambda implements d9.f_2 {
    // Selects which composable body this lambda runs.
    public final int mode;
    /**
     * Text shown by every branch; in mode 0 it is also the key given to composer.f, so a different
     * label makes highlightCommand run again.
     */
    public final String label;

    public ButtonLambda(String label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    /**
     * obj and obj2 are cast to the types each branch expects, so a wrong argument type throws
     * ClassCastException; obj3 must be a non-null Integer or the unboxing throws.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                r.r_2 animatedVisibilityScope = (r.r_2) obj;
                p0.p_2 composer = (p0.p_2) obj2;
                ((Integer) obj3).intValue();
                e9.k.e("$this$AnimatedVisibility", animatedVisibilityScope);
                String stringResource = s1.c_2.X(R.string.common_error, composer);
                boolean changed = composer.f(label);
                Object rememberedValue = composer.M();
                // highlightCommand runs only when composer.f(label) returns true or M returns the
                // p0.l_2.a sentinel; otherwise the value M returned is reused as is.
                if (changed || rememberedValue == p0.l_2.a) {
                    rememberedValue = AgentDisplayUiKt.highlightCommand(label);
                    composer.h0(rememberedValue);
                }
                AgentDisplayUiKt.InfoPanel(stringResource, (j2.f_2) rememberedValue, composer, 0);
                return o8.o_2.a;
            case 1:
                x.r0_2 rowScope = (x.r0_2) obj;
                p0.p_2 composer2 = (p0.p_2) obj2;
                // Example for the check below: flags 16 gives 16 & 17 = 16, so R runs if D() is
                // true; flags 17 gives 17 and always takes the drawing branch.
                int intValue = ((Integer) obj3).intValue();
                e9.k.e("$this$TextButton", rowScope);
                // Skip recomposition when the inputs are unchanged and skipping is allowed.
                if ((intValue & 17) == 16 && composer2.D()) {
                    composer2.R();
                } else {
                    long j = AetherColors.current().actionColor;
                    // Draws the label in the theme's action color; mode 2 passes the same color
                    // but zeros in the positions where this call passes 2, 1 and 3120.
                    m0.c4_2.b(label, null, j, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 0, 3120, 120826);
                }
                return o8.o_2.a;
            case 2:
                x.r0_2 rowScope2 = (x.r0_2) obj;
                p0.p_2 composer3 = (p0.p_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                e9.k.e("$this$TextButton", rowScope2);
                if ((intValue2 & 17) == 16 && composer3.D()) {
                    composer3.R();
                } else {
                    long j2 = AetherColors.current().actionColor;
                    m0.c4_2.b(label, null, j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                }
                return o8.o_2.a;
            case 3:
                x.r0_2 rowScope3 = (x.r0_2) obj;
                p0.p_2 composer4 = (p0.p_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                e9.k.e("$this$Button", rowScope3);
                if ((intValue3 & 17) == 16 && composer4.D()) {
                    composer4.R();
                } else {
                    // Builds a modifier from b1.n_2.a and 1.0f and pairs it with the j style read
                    // through composer4.k(m0.g4.a) and alignment u2.g_2(5); unlike modes 1 and 2,
                    // no action color is passed.
                    b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f);
                    j2.i0 textStyle = ((m0.f4_2) composer4.k(m0.g4.a)).j;
                    String str = label;
                    u2.g_2 textAlign = new u2.g_2(5);
                    m0.c4_2.b(str, fillWidth, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyle, composer4, 48, 0, 65020);
                }
                return o8.o_2.a;
            case 4:
                x.r0_2 rowScope4 = (x.r0_2) obj;
                p0.p_2 composer5 = (p0.p_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                e9.k.e("$this$Button", rowScope4);
                if ((intValue4 & 17) == 16 && composer5.D()) {
                    composer5.R();
                } else {
                    j2.i0 textStyle2 = ((m0.f4_2) composer5.k(m0.g4.a)).m;
                    String str2 = label;
                    m0.c4_2.b(str2, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer5, 0, 3120, 55294);
                }
                return o8.o_2.a;
            // Any mode other than 0 to 4, negatives included, lands here, and this call matches
            // mode 4 exactly, using the m style.
            default:
                x.r0_2 rowScope5 = (x.r0_2) obj;
                p0.p_2 composer6 = (p0.p_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                e9.k.e("$this$Button", rowScope5);
                if ((intValue5 & 17) == 16 && composer6.D()) {
                    composer6.R();
                } else {
                    m0.f4_2 typography = (m0.f4_2) composer6.k(m0.g4.a);
                    j2.i0 textStyle3 = typography.m;
                    String str3 = label;
                    m0.c4_2.b(str3, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composer6, 0, 3120, 55294);
                }
                return o8.o_2.a;
        }
    }
}
