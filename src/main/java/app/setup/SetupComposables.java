/*
 * Packs ten two-argument callbacks into one class: g switches on kind and reads capture as that
 * branch's captured value. Kind 0 turns a TERMINATE answer from a wrapped file-error handler into
 * a WalkTerminateException. Kind 1 remembers a callback bound to
 * MainActivity.maybeRequestNotificationPermission and hands it to the chat screen. Kinds 2, 4, 6
 * and 7 forward their captured object to a card or surface composable, while kinds 3, 5, 8 and 9
 * lay out text or the root-setup status panel themselves. Any other kind searches a character
 * sequence for a set of delimiters. Each branch casts capture, arg1 and arg2 to its own types, so
 * a kind must be paired with a matching capture, and anything thrown inside is rethrown unchanged.
 */
package app.setup;

import com.baimoqilin.aether.R;
import com.zhousl.aether.MainActivity;

import app.agent.PendingSessionInput;
import app.agent.RootSetupState;
import app.agent.SetupIssue;
import app.agent.TextHelpers;

import app.chat.AgentDisplayUiKt;
import app.chat.AgentModeReplayFrame;
import app.chat.AttachmentTextPreview;
import app.chat.ChatScreens;
import app.chat.ColumnLayoutKt;
import app.chat.MermaidSpec;
import app.chat.ReasoningTrace;
import app.chat.SelectionOption;
import app.chat.SettingsScreens;
import app.chat.SurfaceScreens;

import app.theme.AetherColors;

import i1.s_2;
import i1.x_2;

import j2.i0;

import java.io.File;
import java.io.IOException;

import kotlin.io.OnErrorAction;

import m0.c1_2;
import m0.c4_2;
import m0.f4_2;
import m0.g4;
import m0.s2_2;

import p0.e2_2;
import p0.f1_2;

import t.l1_2;

import x.t_2;

import y1.c0_2;

/**
 * Instances never change after construction: both fields are final and g only reads them, so one
 * instance can be invoked repeatedly.
 */
public final class SetupComposables implements d9.e_2 {
    /**
     * Selects the branch of g; 0 to 9 pick a specific body and every other value, negatives
     * included, falls to the delimiter search.
     */
    public final int kind;
    /**
     * Runtime type must match the cast in the chosen branch, for example a handler for kind 0 or a
     * char array for the default branch, or g fails with ClassCastException.
     */
    public final Object capture;

    /**
     * Takes an extra leading int it never reads; otherwise it behaves like the two-argument
     * constructor.
     */
    public SetupComposables(int unused, int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        try {
            int selected = kind;
            // Stays null unless the default branch finds a delimiter; it is that branch's only
            // result.
            o8.g_2 pair = null;
            // Shared starting value for every modifier chain built below.
            b1.n_2 baseModifier = b1.n_2.a;
            // Returned by every branch except the default one.
            o8.o_2 unit = o8.o_2.a;
            Object captured = capture;
            // Each kind is the body of a separate two-argument lambda.
            switch (selected) {
                case 0:
                    {
                        d9.e_2 handler = (d9.e_2) captured;
                        File file = (File) arg1;
                        IOException error = (IOException) arg2;
                        // Only TERMINATE throws, carrying the file with null for the second file
                        // and the reason; any other answer returns unit.
                        if (handler.g(file, error) == OnErrorAction.TERMINATE) {
                            throw new WalkTerminateException(file, null, null);
                        }
                        return unit;
                    }
                case 1:
                    {
                        MainActivity activity = (MainActivity) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        int changed = (Integer) arg2;
                        // Example: changed = 6 gives 6 & 3 = 2, so if composer.D() is also true
                        // the body is replaced by composer.R(); changed = 7 gives 3 and always
                        // runs the body.
                        if ((changed & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // A new callback is built only when composer.h(activity) reports true
                            // or the stored slot still equals p0.l_2.a; otherwise the instance
                            // from composer.M() is reused, so ChatScreen receives the same object
                            // across calls.
                            boolean activityChanged = composer.h(activity);
                            Object remembered = composer.M();
                            if (activityChanged || remembered == p0.l_2.a) {
                                callbacks.KindedFunction0 requestPermission = new callbacks.KindedFunction0(0, activity, MainActivity.class,
                                        "maybeRequestNotificationPermission", "maybeRequestNotificationPermission()V",
                                        0, 0, 5);
                                // Stores the new callback so that a later composer.M() can return
                                // it.
                                composer.h0(requestPermission);
                                remembered = requestPermission;
                            }
                            ChatScreens.ChatScreen(null, (d9.a_2) (e9.i_2) remembered, composer, 0);
                        }
                        return unit;
                    }
                case 2:
                    {
                        AgentModeReplayFrame frame = (AgentModeReplayFrame) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        // p0.d_2.Y(1) supplies the trailing int; kinds 4, 6 and 7 make the same
                        // call with their own captured object.
                        AgentDisplayUiKt.AgentModeReplayFrameCard(frame, composer, p0.d_2.Y(1));
                        return unit;
                    }
                case 3:
                    {
                        j2.f_2 text = (j2.f_2) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        // Same low-two-bits rule as kind 1 decides whether the body runs.
                        if ((((Integer) arg2).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Chains baseModifier through the layout helpers with the theme's
                            // cardBackground and the literals 16, 12, 10 and 220, then wraps the
                            // result with l1_2.o using l1_2.l(composer).
                            b1.q_2 modifier = l1_2.o(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.c(baseModifier,
                                    1.0F), c0.e_2.a(16)), AetherColors.current().cardBackground, s_2.a), 12, 10), 0.0F, 220, 1), l1_2.l(composer));
                            t_2 measurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                            int compoundKey = composer.P;
                            f1_2 localMap = composer.m();
                            b1.q_2 materialized = b1.a_2.c(modifier, composer);
                            a2.j_2 constructor = a2.k.b;
                            // Emission order shared by kinds 3, 5, 8 and 9: b0(), then
                            // l(constructor) when composer.O is true or k0() otherwise, then
                            // measure policy, local map, key hash and modifier in that order; each
                            // b0() here is matched by one q(true) further down.
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(a2.k.f, measurePolicy, composer);
                            p0.d_2.U(a2.k.e, localMap, composer);
                            a2.i_2 setKeyHash = a2.k.g;
                            // The key hash is written only when composer.O is true or the stored
                            // value differs from compoundKey, so an unchanged key skips p4.e_2.k.
                            if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                                p4.e_2.k(compoundKey, composer, compoundKey, setKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materialized, composer);
                            // Derives the style from the l entry of composer.k(g4.a), overriding
                            // one slot with o2.p_2.c.
                            i0 style = i0.a(((f4_2) composer.k(g4.a)).l, 0L, 0L, null, o2.p_2.c, 0L, 0L, null, null, 16777183);
                            c4_2.c(text, null, AetherColors.current().textPrimary, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 131066);
                            // Matches the composer.b0() call above.
                            composer.q(true);
                        }
                        return unit;
                    }
                case 4:
                    {
                        ReasoningTrace trace = (ReasoningTrace) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        AgentDisplayUiKt.ReasoningTraceCard(trace, composer, p0.d_2.Y(1));
                        return unit;
                    }
                case 5:
                    {
                        AttachmentTextPreview preview = (AttachmentTextPreview) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        if ((((Integer) arg2).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            b1.q_2 modifier = l1_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(baseModifier,
                                    1.0F), 160, 360), l1_2.l(composer));
                            t_2 measurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                            int compoundKey = composer.P;
                            f1_2 localMap = composer.m();
                            b1.q_2 materialized = b1.a_2.c(modifier, composer);
                            a2.j_2 constructor = a2.k.b;
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(a2.k.f, measurePolicy, composer);
                            p0.d_2.U(a2.k.e, localMap, composer);
                            a2.i_2 setKeyHash = a2.k.g;
                            if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                                p4.e_2.k(compoundKey, composer, compoundKey, setKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materialized, composer);
                            String previewText = preview.text;
                            // Style is the k_2 entry of composer.k(g4.a), not the l entry used by
                            // kinds 3 and 8.
                            i0 bodyStyle = ((f4_2) composer.k(g4.a)).k_2;
                            c4_2.b(previewText, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                            composer.q(true);
                        }
                        return unit;
                    }
                case 6:
                    {
                        PendingSessionInput input = (PendingSessionInput) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        SurfaceScreens.PendingSessionInputSurface(input, composer, p0.d_2.Y(1));
                        return unit;
                    }
                case 7:
                    {
                        MermaidSpec spec = (MermaidSpec) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        ColumnLayoutKt.MermaidColumn(spec, composer, p0.d_2.Y(1));
                        return unit;
                    }
                case 8:
                    {
                        SelectionOption option = (SelectionOption) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        if ((((Integer) arg2).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            t_2 measurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                            int compoundKey = composer.P;
                            f1_2 localMap = composer.m();
                            // No extra modifier here: baseModifier itself is materialized.
                            b1.q_2 materialized = b1.a_2.c(baseModifier, composer);
                            a2.j_2 constructor = a2.k.b;
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(a2.k.f, measurePolicy, composer);
                            p0.d_2.U(a2.k.e, localMap, composer);
                            a2.i_2 setKeyHash = a2.k.g;
                            if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                                p4.e_2.k(compoundKey, composer, compoundKey, setKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materialized, composer);
                            // Title uses textPrimary with a null style; the subtitle below uses
                            // textSecondary and the l style.
                            c4_2.b(option.title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    131066);
                            String description = option.subtitle;
                            i0 smallStyle = ((f4_2) composer.k(g4.a)).l;
                            c4_2.b(description, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                            composer.q(true);
                        }
                        return unit;
                    }
                case 9:
                    {
                        RootSetupState rootSetupState = (RootSetupState) captured;
                        p0.p_2 composer = (p0.p_2) arg1;
                        if ((((Integer) arg2).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Outer column from a full-width base with the literal 22 and
                            // alignment b1.b_2.V; it passes 48 to x.s_2.a where the other kinds
                            // pass 0.
                            b1.q_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(baseModifier,
                                    1.0F), 22);
                            b1.g_2 horizontalAlignment = b1.b_2.V;
                            t_2 measurePolicy = x.s_2.a(x.j_2.c, horizontalAlignment, composer, 48);
                            int compoundKey = composer.P;
                            f1_2 localMap = composer.m();
                            b1.q_2 materialized = b1.a_2.c(modifier, composer);
                            a2.j_2 constructor = a2.k.b;
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            // The setters are held in locals because the nested icon box below
                            // reuses them, as it reuses constructor.
                            a2.i_2 setMeasurePolicy = a2.k.f;
                            p0.d_2.U(setMeasurePolicy, measurePolicy, composer);
                            a2.i_2 setLocalMap = a2.k.e;
                            p0.d_2.U(setLocalMap, localMap, composer);
                            a2.i_2 setKeyHash = a2.k.g;
                            if (composer.O || !e9.k.a(composer.M(), compoundKey)) {
                                p4.e_2.k(compoundKey, composer, compoundKey, setKeyHash);
                            }
                            a2.i_2 setModifier = a2.k.d;
                            p0.d_2.U(setModifier, materialized, composer);
                            // Icon box of size 72 clipped with c0.e_2.a and filled with
                            // statusColor(issue) combined with 0.18F through x_2.b.
                            b1.q_2 iconClip = ha.d_2.l(androidx.compose.foundation.layout.c_2.k(baseModifier, 72), c0.e_2.a);
                            SetupIssue issue = rootSetupState.issue;
                            b1.q_2 iconBackground = androidx.compose.foundation.a_2.b(iconClip, x_2.b(0.18F, SettingsScreens.statusColor(issue, composer)), s_2.a);
                            // Second, nested node emitted with the same sequence; its own b0() is
                            // matched by the q(true) right after the icon.
                            c0_2 boxPolicy = x.p_2.e(b1.b_2.M, false);
                            int boxKey = composer.P;
                            f1_2 boxLocalMap = composer.m();
                            b1.q_2 boxModifier = b1.a_2.c(iconBackground, composer);
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                            p0.d_2.U(setLocalMap, boxLocalMap, composer);
                            if (composer.O || !e9.k.a(composer.M(), boxKey)) {
                                p4.e_2.k(boxKey, composer, boxKey, setKeyHash);
                            }
                            p0.d_2.U(setModifier, boxModifier, composer);
                            // Running state shows s2_2.a at size 34 in the accent colour;
                            // otherwise an icon is drawn. Each branch opens a group with its own
                            // key through composer.X and closes it with q(false).
                            if (rootSetupState.isRunning()) {
                                composer.X(217878265);
                                s2_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, 34), AetherColors.current().accent, 3, 0L, 0, composer, 390,
                                        24);
                                composer.q(false);
                            } else {
                                composer.X(218146353);
                                // Ready picks ha.l_2.r(), any other non-running state picks
                                // y4.t_2.N(); both are tinted with the same statusColor(issue) as
                                // the box background.
                                o1.f_2 icon = rootSetupState.isReady() ? ha.l_2.r() : y4.t_2.N();
                                long tint = SettingsScreens.statusColor(issue, composer);
                                c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 34), tint, composer, 432, 0);
                                composer.q(false);
                            }
                            composer.q(true);
                            // Gap of 16 between icon and title; 6 separates title from body and 12
                            // precedes the detail.
                            x.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 16), composer);
                            int titleKey;
                            int titleRes;
                            // Maps each of the eight issue ordinals to a title string and group
                            // key; ordinal 4, for example, gives
                            // settings_root_setup_root_unavailable. An ordinal outside 0 to 7
                            // reaches unmatchedBranch and throws.
                            switch (issue.ordinal()) {
                                case 0:
                                    titleKey = -1016485835;
                                    titleRes = R.string.settings_root_setup_preparing;
                                    break;
                                case 1:
                                    titleKey = -1016500902;
                                    titleRes = R.string.settings_root_setup_ready_to_start;
                                    break;
                                case 2:
                                    titleKey = -1016506409;
                                    titleRes = R.string.settings_root_setup_configuring;
                                    break;
                                case 3:
                                    titleKey = -1016503691;
                                    titleRes = R.string.settings_root_setup_completed;
                                    break;
                                case 4:
                                    titleKey = -1016497892;
                                    titleRes = R.string.settings_root_setup_root_unavailable;
                                    break;
                                case 5:
                                    titleKey = -1016494659;
                                    titleRes = R.string.settings_root_setup_permission_denied;
                                    break;
                                case 6:
                                    titleKey = -1016491333;
                                    titleRes = R.string.settings_root_setup_termux_required;
                                    break;
                                case 7:
                                    titleKey = -1016488462;
                                    titleRes = R.string.settings_root_setup_failed;
                                    break;
                                default:
                                    throw TextHelpers.unmatchedBranch(composer, -1016507037, false);
                            }
                            // Each branch passes its own key to groupedString, so different titles
                            // sit under different keys.
                            String title = TextHelpers.groupedString(composer, titleKey, titleRes, composer, false);
                            e2_2 typographyLocal = g4.a;
                            i0 titleStyle = ((f4_2) composer.k(typographyLocal)).h;
                            c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                            x.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 6), composer);
                            int bodyKey;
                            int bodyRes;
                            // Differs from the title mapping: ordinals 0 and 1 share
                            // progress_body_available, so ordinal 0 shows the preparing title
                            // above the same body as ordinal 1.
                            switch (issue.ordinal()) {
                                case 0:
                                case 1:
                                    bodyKey = -1654351359;
                                    bodyRes = R.string.settings_root_setup_progress_body_available;
                                    break;
                                case 2:
                                    bodyKey = -1654358401;
                                    bodyRes = R.string.settings_root_setup_progress_body_running;
                                    break;
                                case 3:
                                    bodyKey = -1654355363;
                                    bodyRes = R.string.settings_root_setup_progress_body_ready;
                                    break;
                                case 4:
                                    bodyKey = -1654348061;
                                    bodyRes = R.string.settings_root_setup_progress_body_unavailable;
                                    break;
                                case 5:
                                    bodyKey = -1654344535;
                                    bodyRes = R.string.settings_root_setup_progress_body_permission_denied;
                                    break;
                                case 6:
                                    bodyKey = -1654340756;
                                    bodyRes = R.string.settings_root_setup_progress_body_termux_not_installed;
                                    break;
                                case 7:
                                    bodyKey = -1654337282;
                                    bodyRes = R.string.settings_root_setup_progress_body_failed;
                                    break;
                                default:
                                    throw TextHelpers.unmatchedBranch(composer, -1654359011, false);
                            }
                            String body = TextHelpers.groupedString(composer, bodyKey, bodyRes, composer, false);
                            i0 bodyStyle = ((f4_2) composer.k(typographyLocal)).l;
                            c4_2.b(body, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                            // The detail is drawn only when m9.i_2.u0 returns false for it; either
                            // branch calls composer.X once, with different keys, and q(false)
                            // once.
                            if (!m9.i_2.u0(rootSetupState.detail)) {
                                composer.X(-738520885);
                                x.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 12), composer);
                                String detail = rootSetupState.detail;
                                i0 detailStyle = ((f4_2) composer.k(typographyLocal)).l;
                                // Unlike the title and body calls, this one passes 2, 4 and 3120
                                // in the slots that are 0 elsewhere.
                                c4_2.b(detail, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 2, false, 4, 0, detailStyle, composer, 0, 3120,
                                        55290);
                                composer.q(false);
                            } else {
                                composer.X(-738144173);
                                composer.q(false);
                            }
                            // Matches the outer column's b0(); the box's b0() was matched by the
                            // earlier q(true).
                            composer.q(true);
                        }
                        return unit;
                    }
                default:
                    {
                        // Reached for every kind not handled above.
                        char[] delimiters = (char[]) captured;
                        CharSequence sequence = (CharSequence) arg1;
                        int startIndex = (Integer) arg2;
                        // Searches sequence from startIndex for any of the delimiters, passing
                        // false as the last argument; a negative result means no match and leaves
                        // pair null.
                        int found = m9.i_2.t0(sequence, delimiters, startIndex, false);
                        if (found >= 0) {
                            Integer index = found;
                            Integer length = 1;
                            // Example: a match at index 5 yields the pair (5, 1); the length is
                            // always 1 because each delimiter is a single char.
                            pair = new o8.g_2(index, length);
                        }
                        return pair;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including WalkTerminateException from kind 0 and ClassCastException
            // from a mismatched capture, leaves g as the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fields are set once here and never changed.
     */
    public SetupComposables(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    // Rethrows checked exceptions without declaring them on g.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
