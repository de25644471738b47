/*
 * Draws a message action card inside an AnimatedVisibility scope: a 228-wide card with a shadow
 * and the theme background, laid out as a column with spacing 2. When m9.i_2.u0 returns false for
 * text, a preview of the text comes first. Four entries follow in fixed order (copy, select text,
 * edit, retry), each built by AgentDisplayUiKt.showCaptionLabel from a resource label, an icon and
 * the matching callback.
 */
package app.chat;

import com.baimoqilin.aether.R;
import app.theme.AetherColors;

public final class MessageActionsSheet implements d9.f_2 {
    public final d9.a_2 onCopy;
    public final d9.a_2 onEdit;
    public final d9.a_2 onRetry;
    public final d9.a_2 onSelectText;
    public final String text;

    public MessageActionsSheet(String text, d9.a_2 onCopy, d9.a_2 onSelectText, d9.a_2 onEdit, d9.a_2 onRetry) {
        this.text = text;
        this.onCopy = onCopy;
        this.onSelectText = onSelectText;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        r.r_2 scope = (r.r_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        e9.k.e("$this$AnimatedVisibility", scope);
        b1.n_2 base = b1.n_2.a;
        b1.q_2 widthModifier = androidx.compose.foundation.layout.c_2.o(base, 228);
        float corner = 30;
        // Corner 30 is passed to both shape arguments so the shadow and the clipped background
        // share one outline; the shadow uses AetherColors shadow for both of its colors.
        b1.q_2 cardModifier = androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(widthModifier, 20, c0.e_2.a(corner),
                AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(corner)),
                AetherColors.current().background, i1.s_2.a);
        float padding = 12;
        // Padding 12 is applied twice, once for each of the two padding arguments, inside the
        // card.
        b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(cardModifier, padding, padding);
        x.b_2 arrangement = x.j_2.a;
        x.t_2 columnPolicy = x.s_2.a(new x.g_2(2), b1.b_2.U, composer, 6);
        int hash = composer.P;
        p0.f1_2 locals = composer.m();
        b1.q_2 materialized = b1.a_2.c(paddedModifier, composer);
        a2.l_2.a.getClass();
        a2.j_2 nodeFactory = a2.k.b;
        // The column node opens with the usual steps and is closed by composer.q(true) just before
        // the return.
        composer.b0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        p0.d_2.U(a2.k.f, columnPolicy, composer);
        p0.d_2.U(a2.k.e, locals, composer);
        a2.i_2 setHash = a2.k.g;
        if (composer.O || !e9.k.a(composer.M(), hash)) {
            p4.e_2.k(hash, composer, hash, setHash);
        }
        p0.d_2.U(a2.k.d, materialized, composer);
        String message = this.text;
        // When u0 holds for the text, only an empty group is opened and closed; its key differs
        // from the preview branch.
        if (m9.i_2.u0(message)) {
            composer.X(49064678);
            composer.q(false);
        } else {
            composer.X(48574568);
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float vertical = 4;
            b1.q_2 textModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 8, vertical);
            j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).j;
            // The preview uses secondaryText, theme style j and u2.g_2(3), and is followed by a
            // spacer of height 4, the same as its vertical padding.
            m0.c4_2.b(message, textModifier, AetherColors.current().secondaryText, 0L, null, 0L, new u2.g_2(3), 0L, 0, false,
                    0, 0, style, composer, 48, 0, 65016);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(base, vertical), composer);
            composer.q(false);
        }
        o1.f_2 copyIcon = a.a_2.o();
        String copyLabel = s1.c_2.X(R.string.common_copy, composer);
        // Every entry passes 0 as its first argument, and the call order fixes the order of the
        // entries from top to bottom.
        AgentDisplayUiKt.showCaptionLabel(0, this.onCopy, copyLabel, copyIcon, composer);
        o1.f_2 selectIcon = ha.d_2.x();
        String selectLabel = s1.c_2.X(R.string.common_select_text, composer);
        AgentDisplayUiKt.showCaptionLabel(0, this.onSelectText, selectLabel, selectIcon, composer);
        o1.f_2 editIcon = qa.b_2.u();
        String editLabel = s1.c_2.X(R.string.common_edit_message, composer);
        AgentDisplayUiKt.showCaptionLabel(0, this.onEdit, editLabel, editIcon, composer);
        o1.f_2 retryIcon = g9.a_2.J();
        String retryLabel = s1.c_2.X(R.string.common_retry, composer);
        AgentDisplayUiKt.showCaptionLabel(0, this.onRetry, retryLabel, retryIcon, composer);
        composer.q(true);
        return o8.o_2.a;
    }
}
