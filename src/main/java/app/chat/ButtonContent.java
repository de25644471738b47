/*
 * Draws a button's inner content as one row: a badge box holding the icon, followed by a column
 * with the label above the supporting text. Each of the three layout nodes (row, badge box, text
 * column) is opened with b0 and then created through the shared node factory or reused. It is then
 * given its measure policy, composition locals, hash and materialized modifier in that fixed
 * order, and closed with q(true). The three q(true) calls match the three b0 calls and close inner
 * nodes before outer ones, so the badge and the column end up as siblings inside the row.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.theme.AetherColors;

public final class ButtonContent implements d9.f_2 {
    /**
     * Packed color used twice: passed with 0.14 to i1.x_2.b for the badge background, and passed
     * unchanged as the icon's color.
     */
    public final long containerColor;
    public final o1.f_2 icon;
    public final String label;
    public final String supportingText;

    public ButtonContent(long containerColor, o1.f_2 icon, String label, String supportingText) {
        this.containerColor = containerColor;
        this.icon = icon;
        this.label = label;
        this.supportingText = supportingText;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        x.r0_2 rowScope = (x.r0_2) obj;
        p0.p_2 composer = (p0.p_2) obj2;
        int num = ((Number) obj3).intValue();
        e9.k.e("$this$Button", rowScope);
        // The body is skipped and R() is called only when num masked with 17 equals 16 and D() is
        // true; for example num = 16 gives 16 and can skip, while num = 17 gives 17 and always
        // draws.
        if ((num & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 modifier = b1.n_2.a;
            float weight = 1.0F;
            b1.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 arrangement = x.j_2.a;

            x.q0_2 rowMeasurePolicy = x.p0_2.a(new x.g_2(14), verticalAlignment, composer, 54);
            // The hash is read before the node is opened and compared at the hash step below,
            // which must therefore follow the measure-policy and locals setters.
            int rowHash = composer.P;

            p0.f1_2 rowLocals = composer.m();
            b1.q_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            // The node factory is passed to l only while O is set; otherwise k0 is called, and in
            // both cases the setters that follow apply to the node just opened.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, rowLocals, composer);
            a2.i_2 setHash = a2.k.g;
            // The hash setter runs when O is set or when the value from M() differs from rowHash;
            // if the two are equal, the stored hash is left as is.
            if (composer.O || !e9.k.a(composer.M(), rowHash)) {
                p4.e_2.k(rowHash, composer, rowHash, setHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowMaterialized, composer);

            // Icon badge tinted with the container color.
            b1.q_2 badgeShape = ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifier, 44), c0.e_2.a);
            long color = containerColor;
            b1.q_2 badgeModifier = androidx.compose.foundation.a_2.b(badgeShape, i1.x_2.b(0.14F, color), i1.s_2.a);
            y1.c0_2 boxMeasurePolicy = x.p_2.e(b1.b_2.M, false);
            int boxHash = composer.P;
            p0.f1_2 boxLocals = composer.m();
            b1.q_2 boxMaterialized = b1.a_2.c(badgeModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, boxMeasurePolicy, composer);
            p0.d_2.U(setLocals, boxLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), boxHash)) {
                p4.e_2.k(boxHash, composer, boxHash, setHash);
            }
            p0.d_2.U(setModifier, boxMaterialized, composer);
            m0.c1_2.b(icon, null, null, color, composer, 48, 4);
            // Closes the badge box before the text column is opened; moving this call after the
            // column would nest the text inside the badge.
            composer.q(true);

            // Text column taking the remaining width.
            if (!(1.0F > 0.0)) {
                String s = "invalid weight " + 1.0F + "; must be greater than zero";
                throw new IllegalArgumentException(s.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            x.t_2 columnMeasurePolicy = x.s_2.a(new x.g_2(3), b1.b_2.U, composer, 6);
            int columnHash = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnMaterialized = b1.a_2.c(element, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnHash)) {
                p4.e_2.k(columnHash, composer, columnHash, setHash);
            }
            p0.d_2.U(setModifier, columnMaterialized, composer);
            p0.e2_2 typography = m0.g4.a;
            // The label takes style h of the typography read through k, and textPrimary from
            // AetherColors.current(), which is read again on every recomposition.
            j2.i0 labelStyle = ((m0.f4_2) composer.k(typography)).h;
            long labelColor = AetherColors.current().textPrimary;
            m0.c4_2.b(this.label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
            // The supporting text differs from the label only in style l, textSecondary and the
            // extra numeric arguments and flags passed to c4_2.b.
            j2.i0 supportingStyle = ((m0.f4_2) composer.k(typography)).l;
            long supportingColor = AetherColors.current().textSecondary;
            m0.c4_2.b(this.supportingText, null, supportingColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, supportingStyle, composer, 0, 3120, 55290);
            // The first call closes the text column and the second closes the row; together with
            // the one above they balance the three b0 calls.
            composer.q(true);
            composer.q(true);
        }

        return o8.o_2.a;
    }
}
