/*
 * Lays out a button's content as a row: an icon tile built from iconRes, then a column beside it
 * holding the primary label above the secondary label. The column is given a layout weight of
 * 1.0f, so it takes the width left over after the tile. Each of the two layout nodes is set up in
 * the same fixed order through the a2.k setters: measure policy, local map, composite key and then
 * modifier. The column is set up inside the row after the icon tile, so the icon always comes
 * first.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.agent.TextHelpers;
import app.theme.AetherColors;

public final class ButtonLabelRow implements d9.f_2 {
    public final int iconRes;
    public final String primary;
    public final String secondary;

    /**
     * The constructor order is primary text, icon resource, then secondary text, which differs
     * from the order in which the fields are declared.
     */
    public ButtonLabelRow(String str, int i, String str2) {
        this.iconRes = i;
        this.primary = str;
        this.secondary = str2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        x.r0_2 rowScope = (x.r0_2) obj;
        p0.p_2 composer = (p0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        e9.k.e("$this$Button", rowScope);
        // The mask here is 17 rather than 3, because this lambda takes an extra row-scope
        // argument. The branch that only calls composer.R() is taken when those bits equal 16 and
        // composer.D() returns true.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 modifierRoot = b1.n_2.a;
            float weight = 1.0f;
            // The row is built on a modifier with fraction 1.0f, and the icon and column are
            // placed inside it.
            b1.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 startArrangement = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(14), verticalAlignment, composer, 54);
            int rowKey = composer.P;
            p0.f1_2 rowLocalMap = composer.m();
            b1.q_2 rowModifier = b1.a_2.c(fillModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setPolicy = a2.k.f;
            p0.d_2.U(setPolicy, rowPolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, rowLocalMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            // The composite key is written only when composer.O is true or when the value from
            // composer.M() differs from rowKey, so an unchanged key is not set again.
            if (composer.O || !e9.k.a(composer.M(), Integer.valueOf(rowKey))) {
                p4.e_2.k(rowKey, composer, rowKey, setCompositeKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, rowModifier, composer);
            IconRows.IconTile(this.iconRes, 0, composer);
            // Weight must be positive; larger values are capped at Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                String message = TextHelpers.join("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With the constant weight 1.0f, the element receives 1.0f and true, so the column
            // fills the remaining row width rather than only measuring to its text.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            x.t_2 columnPolicy = x.s_2.a(new x.g_2(2), b1.b_2.U, composer, 54);
            int columnKey = composer.P;
            p0.f1_2 columnLocalMap = composer.m();
            b1.q_2 columnModifier = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setPolicy, columnPolicy, composer);
            p0.d_2.U(setLocalMap, columnLocalMap, composer);
            if (composer.O || !e9.k.a(composer.M(), Integer.valueOf(columnKey))) {
                p4.e_2.k(columnKey, composer, columnKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, columnModifier, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 primaryStyle = ((m0.f4_2) composer.k(typographyLocal)).h;
            // Both labels take their colors from AetherColors.current() on each call, so a theme
            // change is picked up the next time this lambda runs.
            long primaryColor = AetherColors.current().textPrimary;
            m0.c4_2.b(this.primary, null, primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, primaryStyle, composer, 0, 0, 65530);
            j2.i0 secondaryStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
            long secondaryColor = AetherColors.current().textSecondary;
            // Unlike the primary label, this call passes 2 in two of the int argument slots and
            // uses different trailing mask values.
            m0.c4_2.b(this.secondary, null, secondaryColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, secondaryStyle, composer, 0, 3120, 55290);
            composer.q(true);
            composer.q(true);
        }
        return o8.o_2.a;
    }
}
