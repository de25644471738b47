/*
 * Renders one of four toggle settings chosen by kind, all sharing checked and onToggle. Kind 0
 * forwards to ProviderFormComposables.compatibilityToggle, and other kinds not 1 or 2 forward to
 * SettingsScreens.toggleSetting. Kinds 1 and 2 build their own padded column. Kind 1 has a title,
 * a description and a switch for the Termux readiness override, and kind 2 has a single switch for
 * live command output. The switch always shows the captured checked value and reports changes
 * through onToggle, so the caller owns the state.
 */
package app.chat;

import app.theme.AetherColors;
import app.agent.TextHelpers;
import com.baimoqilin.aether.R;

public final class TermuxReadinessLambda implements d9.e_2 {
    public final int kind;
    public final boolean checked;
    public final d9.c_2 onToggle;

    @Override
    public final Object g(final Object composerObject, final Object changedObject) {
        // Kind 0 and default use break to reach the final return, while kinds 1 and 2 return
        // directly. Every path returns o8.o_2.a.
        switch (this.kind) {
            case 0: {
                final p0.p_2 composer = (p0.p_2) composerObject;
                // changedObject is not read here. The flags come from p0.d_2.Y(1), as in the
                // default case.
                final int updatedFlags = p0.d_2.Y(1);
                ProviderFormComposables.compatibilityToggle(this.checked, this.onToggle, composer, updatedFlags);
                break;
            }
            case 1: {
                final p0.p_2 composer = (p0.p_2) composerObject;
                // Worked case: a changed value of 2 or 6 gives (v & 3) == 2 and allows the skip. A
                // changed value of 3 always renders.
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    final float spacing = 16;
                    final b1.n_2 baseModifier = b1.n_2.a;
                    // The column is padded through a_2.i with 16. Kind 2 uses the same padding.
                    final b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, spacing);
                    final x.t_2 columnMeasurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                    final int currentCompositeKeyHash = composer.P;
                    final p0.f1_2 locals = composer.m();
                    final b1.q_2 materializedModifier = b1.a_2.c(paddedModifier, composer);
                    a2.l_2.a.getClass();
                    final a2.j_2 nodeFactory = a2.k.b;
                    composer.b0();
                    // The node is created through nodeFactory when composer.O is set, and reused
                    // through k0() otherwise. The policy, locals, key hash and modifier writes
                    // must follow in this order.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnMeasurePolicy, composer);
                    p0.d_2.U(a2.k.e, locals, composer);
                    final a2.i_2 setKeyHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), currentCompositeKeyHash)) {
                        p4.e_2.k(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materializedModifier, composer);
                    final String title = s1.c_2.X(R.string.settings_termux_readiness_override, composer);
                    final p0.e2_2 typographyLocal = m0.g4.a;
                    // The title and description use different styles, fields m and l, read from
                    // the same local, and different colors, primaryText and secondaryText.
                    final j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
                    m0.c4_2.b(title, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    // spacedString receives baseModifier with 6 here and with 16 for the switch
                    // label below, along with the string resource.
                    final String description = TextHelpers.spacedString(baseModifier, 6, composer, R.string.settings_termux_readiness_override_description, composer);
                    final j2.i0 descriptionStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                    m0.c4_2.b(description, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
                    // SwitchRow gets checked and onToggle unchanged. The new value goes out
                    // through onToggle, and the switch follows it only when the caller builds this
                    // lambda again with the updated checked value.
                    ComposeHelpers.SwitchRow(TextHelpers.spacedString(baseModifier, spacing, composer, R.string.settings_treat_termux_as_ready, composer),
                            s1.c_2.X(R.string.settings_termux_ready_toggle_subtitle, composer), this.checked, this.onToggle, composer, 0);
                    // Matches the composer.b0() above. Without it, the column opened here would
                    // stay open after the return.
                    composer.q(true);
                }
                return o8.o_2.a;
            }
            case 2: {
                final p0.p_2 composer = (p0.p_2) composerObject;
                if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    final float spacing = 16;
                    final b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(b1.n_2.a, spacing);
                    final x.t_2 columnMeasurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                    final int currentCompositeKeyHash = composer.P;
                    final p0.f1_2 locals = composer.m();
                    final b1.q_2 materializedModifier = b1.a_2.c(paddedModifier, composer);
                    a2.l_2.a.getClass();
                    final a2.j_2 nodeFactory = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnMeasurePolicy, composer);
                    p0.d_2.U(a2.k.e, locals, composer);
                    final a2.i_2 setKeyHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), currentCompositeKeyHash)) {
                        p4.e_2.k(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materializedModifier, composer);
                    // Has the same column shape as kind 1, but with only the switch and no title
                    // or description.
                    ComposeHelpers.SwitchRow(s1.c_2.X(R.string.settings_live_command_output, composer),
                            s1.c_2.X(R.string.settings_live_command_output_description, composer), this.checked, this.onToggle, composer, 0);
                    composer.q(true);
                }
                return o8.o_2.a;
            }
            default: {
                final p0.p_2 composer = (p0.p_2) composerObject;
                final int updatedFlags = p0.d_2.Y(1);
                SettingsScreens.toggleSetting(this.checked, this.onToggle, composer, updatedFlags);
                break;
            }
        }
        return o8.o_2.a;
    }

    public TermuxReadinessLambda(final int kind, final d9.c_2 onToggle, final boolean checked) {
        this.kind = kind;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    /**
     * flags is accepted but not stored. Only kind, checked and onToggle are kept.
     */
    public TermuxReadinessLambda(final boolean checked, final d9.c_2 onToggle, final int flags, final int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onToggle = onToggle;
    }
}
