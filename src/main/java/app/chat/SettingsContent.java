/*
 * Composable content chosen by selector, each choice drawing one settings section that ends in a
 * clickable control wired to the stored callback. Selector 0 lays out a padded column holding an
 * icon, a description text and an action button. Any other selector draws a single icon row with
 * the about title and a release summary. Both paths first test the changed flags for a skip. Both
 * build their click action as a SuggestionEmitter around the callback, kept in the composer and
 * rebuilt only when the reuse test fails.
 */
package app.chat;

import app.theme.AetherColors;
import b1.a_2;
import b1.b_2;
import com.baimoqilin.aether.R;
import j2.i0;
import m0.f4_2;
import m0.g4;
import o1.f_2;
import p0.p_2;
import x.j_2;
import x.s_2;

public final class SettingsContent implements d9.Function2 {
    public final int selector;
    /**
     * Captured by the click actions; on each run the composer compares it to decide whether a new
     * action object is required.
     */
    public final d9.Function1 callback;

    public SettingsContent(d9.Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // d9.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0:
                final p_2 composer = (p_2)composerArg;
                final int intValue2 = ((Integer)changedArg).intValue();
                    // When the low two bits of the changed flags equal 2 and composer.D() returns
                    // true, composer.R() is called and nothing is drawn. Example: flags 6 have low
                    // bits 2 and may skip, while flags 7 have 3 and always draw.
                    if ((intValue2 & 3) == 2) {
                        if (composer.D()) {
                            composer.R();
                            return o8.Unit.INSTANCE;
                        }
                    }
                    final b1.n_2 instance = b1.n_2.a;
                    final int intValue = 24;
                    final b1.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(instance, 1.0F), intValue);
                    final j_2 arrangement = j_2.c;
                    final int intValue3 = 48;
                    // The arrangement, b_2.V and the flag value 48 produce the measuring policy
                    // that is later set on the emitted node.
                    final x.t_2 columnPolicy = s_2.a(arrangement, b_2.V, composer, intValue3);
                    final int keyHash = composer.P;
                    final p0.CompositionLocalMap compositionLocalMap = composer.m();
                    final b1.Modifier modifier3 = a_2.c(paddedModifier, composer);
                    // Emit the column's layout node and apply its properties
                    a2.l_2.a.getClass();
                    final a2.j_2 emit = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(emit);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnPolicy, composer);
                    p0.d_2.U(a2.k.e, compositionLocalMap, composer);
                    final a2.i_2 setKeyHash = a2.k.g;
                    // The key hash is written when composer.O is true or when the value read back
                    // from M() differs, so an unchanged hash is not written again.
                    if (composer.O || !e9.Intrinsics.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                        p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, modifier3, composer);
                    final f_2 icon = y4.t_2.E();
                    final long tint = AetherColors.current().onSurfaceVariant;
                    m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(instance, 48), tint, composer, 432, 0);
                    final int id = R.string.settings_select_skill_zip_description;
                    final String description = g8.m0_2.e(instance, 12, composer, id, composer);
                    final i0 style = ((f4_2)composer.k(g4.a)).k_2;
                    m0.c4_2.b(description, null, AetherColors.current().onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    final int spacing = 16;
                    final String label = g8.m0_2.e(instance, spacing, composer, R.string.settings_choose_zip, composer);
                    final Object value = this.callback;
                    final d9.Function1 callbackFunction = (d9.Function1)value;
                    // The stored click action is reused only if f reports the callback unchanged
                    // and the value from M() is not the sentinel p0.l_2.a. Otherwise a new
                    // SuggestionEmitter with tag 18 is built and passed to h0 before use.
                    final boolean changed = composer.f(callbackFunction);
                    Object value2 = composer.M();
                    if (!changed) {
                        if (value2 != p0.l_2.a) {
                            ComposeHelpers.ActionButton(label, (d9.Function0)value2, null, false, composer, 0, 12);
                            composer.q(true);
                            return o8.Unit.INSTANCE;
                        }
                    }
                    value2 = new SuggestionEmitter((d9.Function1)value, 18);
                    composer.h0(value2);
                    ComposeHelpers.ActionButton(label, (d9.Function0)value2, null, false, composer, 0, 12);
                    // Both branches call ActionButton with the same arguments and finish with
                    // composer.q(true); only the source of the click action differs.
                    composer.q(true);
                    return o8.Unit.INSTANCE;
            default:
                final p_2 composer2 = (p_2)composerArg;
                final int intValue4 = ((Integer)changedArg).intValue();
                    if ((intValue4 & 3) == 2) {
                        if (composer2.D()) {
                            composer2.R();
                            return o8.Unit.INSTANCE;
                        }
                    }
                    final f_2 icon2 = g9.a_2.E();
                    final String aboutTitle = s1.c_2.X(R.string.settings_about, composer2);
                    // The summary string is formatted with one constant argument.
                    final String releaseSummary = s1.c_2.Y(R.string.settings_release_summary, new Object[] { "1.7.0" }, composer2);
                    final Object value3 = this.callback;
                    final d9.Function1 callbackFunction2 = (d9.Function1)value3;
                    final boolean changed2 = composer2.f(callbackFunction2);
                    Object value4 = composer2.M();
                    // Uses the same reuse rule as the first branch, with tag 10 for the new
                    // SuggestionEmitter. No q(true) call follows IconRow on either path.
                    if (!changed2) {
                        if (value4 != p0.l_2.a) {
                            ComposeHelpers.IconRow(icon2, aboutTitle, releaseSummary, false, false, (d9.Function0)value4, composer2, 0, 24);
                            return o8.Unit.INSTANCE;
                        }
                    }
                    value4 = new SuggestionEmitter((d9.Function1)value3, 10);
                    composer2.h0(value4);
                    ComposeHelpers.IconRow(icon2, aboutTitle, releaseSummary, false, false, (d9.Function0)value4, composer2, 0, 24);
                    return o8.Unit.INSTANCE;
        }
    }
}
