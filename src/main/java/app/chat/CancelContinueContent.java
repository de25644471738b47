/*
 * Provides the content lambdas for a titled prompt that offers Cancel and Continue actions. Mode 0
 * draws it inline as a padded surface card: the title, then the message, then a row of two
 * equal-width buttons wired to onCancel and onContinue. Mode 1 hands the same four values to
 * SettingsScreens.settingsScaffold. Compose calls g(composer, changedFlags) each time the content
 * is composed.
 */
package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

public final class CancelContinueContent implements d9.e_2 {
    /**
     * 0 draws the card inline and 1 delegates to settingsScaffold; each constructor fixes one of
     * them.
     */
    public final int $$delegate_0;
    public final String title;
    public final String message;
    public final d9.a_2 onCancel;
    public final d9.a_2 onContinue;

    /**
     * The leading int is not stored; this constructor always selects mode 1, and its callbacks
     * come before the strings.
     */
    public CancelContinueContent(int i, d9.a_2 function0, d9.a_2 function02, String str, String str2) {
        this.$$delegate_0 = 1;
        this.onCancel = function0;
        this.onContinue = function02;
        this.title = str;
        this.message = str2;
    }

    /**
     * Strings first, callbacks second; this order always selects mode 0.
     */
    public CancelContinueContent(String str, String str2, d9.a_2 function0, d9.a_2 function02) {
        this.$$delegate_0 = 0;
        this.title = str;
        this.message = str2;
        this.onCancel = function0;
        this.onContinue = function02;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$$delegate_0) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                // When the low two bits of the flags equal 2 and composer.D() is true,
                // composer.R() runs instead of emitting anything, so the earlier output stays in
                // place.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    b1.n_2 fillModifier = b1.n_2.a;
                    b1.q_2 fillwidth = androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0F);
                    // Adds horizontal padding of 18 to the full-width modifier, then applies the
                    // 28 shape with the shadow color given for both color arguments.
                    b1.q_2 rowmodifier = ha.l_2.K(
                            androidx.compose.foundation.layout.a_2.k(fillwidth, 18, 0.0f, 2),
                            22,
                            c0.e_2.a(28.0F),
                            AetherColors.current().shadow,
                            AetherColors.current().shadow,
                            4
                    );
                    b1.q_2 closebutton = ha.d_2.l(rowmodifier, c0.e_2.a(28.0F));
                    // The card gets the surface color as background, then inner padding of 20
                    // around its content.
                    b1.q_2 cardmodifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.a_2.b(closebutton, AetherColors.current().surface, i1.s_2.a),
                            20
                    );
                    x.t_2 contentalignment = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                    int keyhashcode = composer.P;
                    p0.f1_2 keylocalmap = composer.m();
                    b1.q_2 contentalignmentmodifier = b1.a_2.c(cardmodifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeConstructor = a2.k.b;
                    // Opens the outer node; composer.O picks between building it with
                    // nodeConstructor and calling k0, and composer.q(true) at the end closes it.
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    a2.i_2 policySetter = a2.k.f;
                    // The policy, local map, compound key and modifier are written in this order;
                    // the inner row at 155 to 160 repeats the same sequence with its own values.
                    p0.d_2.U(policySetter, contentalignment, composer);
                    a2.i_2 localMapSetter = a2.k.e;
                    p0.d_2.U(localMapSetter, keylocalmap, composer);
                    a2.i_2 keySetter = a2.k.g;
                    // The key hash is written only while composer.O is true or when the stored
                    // value differs from keyhashcode.
                    if (composer.O || !e9.k.a(composer.M(), keyhashcode)) {
                        p4.e_2.k(keyhashcode, composer, keyhashcode, keySetter);
                    }
                    a2.i_2 modifierSetter = a2.k.d;
                    p0.d_2.U(modifierSetter, contentalignmentmodifier, composer);
                    p0.e2_2 typographyLocal = m0.g4.a;
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).h;
                    long titleColor = AetherColors.current().textPrimary;
                    m0.c4_2.b(this.title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    // Spacer of 8 between title and message; the one at 143 puts 18 above the
                    // button row.
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(fillModifier, 8), composer);
                    j2.i0 messageStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
                    long messageColor = AetherColors.current().textSecondary;
                    m0.c4_2.b(this.message, null, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(fillModifier, 18), composer);
                    b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(fillModifier, 1.0F);
                    // The button row spaces its children 10 apart.
                    x.q0_2 measurePolicy = x.p0_2.a(new x.g_2(10), b1.b_2.R, composer, 6);
                    int keyHash = composer.P;
                    p0.f1_2 keyLocalMap = composer.m();
                    b1.q_2 contentModifier = b1.a_2.c(fillWidth, composer);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(policySetter, measurePolicy, composer);
                    p0.d_2.U(localMapSetter, keyLocalMap, composer);
                    if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                        p4.e_2.k(keyHash, composer, keyHash, keySetter);
                    }
                    p0.d_2.U(modifierSetter, contentModifier, composer);
                    String cancel = s1.c_2.X(R.string.action_cancel, composer);
                    x.s0_2 weightScope = x.s0_2.a;
                    // Both buttons get weight 1 in the same row, so they split its width equally.
                    ComposeHelpers.ActionButton(cancel, this.onCancel, weightScope.a(fillModifier, 1.0F), false, composer, 0, 8);
                    String continueStr = s1.c_2.X(R.string.action_continue, composer);
                    ComposeHelpers.ActionButton(continueStr, this.onContinue, weightScope.a(fillModifier, 1.0F), false, composer, 0, 8);
                    // The first call closes the inner button row and the second the outer card,
                    // matching the two openings in reverse order.
                    composer.q(true);
                    composer.q(true);
                }
                return o8.o_2.a;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                ((Number) obj2).getClass();
                // The incoming flags are ignored; p0.d_2.Y(1) is passed in their place.
                SettingsScreens.settingsScaffold(p0.d_2.Y(1), this.onCancel, this.onContinue, this.title, this.message, composer2);
                return o8.o_2.a;
        }
    }
}
