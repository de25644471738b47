/*
 * Implements one two-argument callback, g, whose behavior is set by the integer id fixed at
 * construction: ids 0 to 25 each run their own switch case, and every other id runs the default
 * case. Most cases take a composer and an Integer flag word, emit a small piece of UI (an icon
 * with a localized label, a text, or a padded block with a title and a body), and return the
 * shared unit value. Case 22 flattens a ProviderConfigEditor into a twelve-slot list, case 25
 * joins strings, and the default case merges an element into a coroutine context. Any Throwable
 * raised inside a case is rethrown unchanged through sneakyThrow, so g declares no checked
 * exceptions.
 */
package app.setup;

import com.baimoqilin.aether.R;

import app.agent.LlmCustomHeader;
import app.agent.TextHelpers;
import app.chat.ChatScreens;
import app.chat.ComposeHelpers;
import app.chat.ProviderConfigEditor;
import app.chat.ProviderFormComposables;
import app.chat.SurfaceScreens;
import app.theme.AetherColors;

import e9.y_2;

import i1.s_2;
import i1.t0_2;
import i1.x_2;

import j2.i0;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m0.c1_2;
import m0.c4_2;
import m0.f4_2;
import m0.g4;

import o1.h0_2;

import p0.e2_2;
import p0.f1_2;

import x.t_2;

// One two-argument function class shared by many call sites; the id picks which body runs.
public final class ComposeSlotLambda implements d9.e_2 {
    /**
     * Set once by either constructor and read on every call to g. Values 0 through 25 select their
     * own case, and any other value, including a negative one, runs the default context merge.
     */
    public final int id;

    /**
     * Only stores the id, so all behavior is decided later, at each call to g.
     */
    public ComposeSlotLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object g(Object first, Object second) {
        try {
            int which = id;
            // Shared starting modifier value: cases 13 through 20 derive padded or sized values
            // from it, and cases 19 and 20 also pass it to TextHelpers.spacedString.
            b1.n_2 modifier = b1.n_2.a;
            // Return value of every UI case; cases 22 and 25 and the default case return computed
            // values instead, and case 0 never returns.
            o8.o_2 unit = o8.o_2.a;
            switch (which) {
                case 0:
                    {
                        File file = (File) first;
                        IOException exception = (IOException) second;
                        // Both arguments go through e9.k.e, and then the given IOException itself
                        // is thrown, so this case never returns normally and the file is not used
                        // past that check.
                        e9.k.e("<unused var>", file);
                        e9.k.e("exception", exception);
                        throw exception;
                    }
                case 1:
                    {
                        // The Integer argument is only cast, so null or a non-Integer fails here;
                        // ChatScreens.showThinkingIndicator receives p0.d_2.Y(1) instead of the
                        // passed value.
                        p0.p_2 composer = (p0.p_2) first;
                        ((Integer) second).getClass();
                        ChatScreens.showThinkingIndicator(p0.d_2.Y(1), composer);
                        return unit;
                    }
                case 2:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        // When the low two bits of the flag word equal 2 and composer.D() returns
                        // true, only composer.R() runs and nothing is emitted. For example, a flag
                        // of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always runs the
                        // body. Cases 2 through 20 repeat this exact guard.
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Only the localized privacy-policy title, the composer and the style
                            // from the g field of composer.k(g4.a) carry values; the other
                            // arguments are zeros, nulls and false, with 65534 as the final int.
                            c4_2.b(s1.c_2.X(R.string.app_privacy_policy_title, composer), null, 0L, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, ((f4_2) composer.k(g4.a)).g, composer, 0, 0, 65534);
                        }
                        return unit;
                    }
                case 3:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Same text call as case 2, with the update-available string and the
                            // same style field g.
                            c4_2.b(s1.c_2.X(R.string.app_update_available, composer), null, 0L, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, ((f4_2) composer.k(g4.a)).g, composer, 0, 0, 65534);
                        }
                        return unit;
                    }
                case 4:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // The microphone icon is built once and cached.
                            o1.f_2 keyboardVoice = ha.d_2.d_3;
                            // The first call finds the static field null and builds the vector;
                            // every later call, from any instance, reuses the stored value and
                            // skips all the path work.
                            if (keyboardVoice == null) {
                                // The builder is named Rounded.KeyboardVoice and given four 24.0F
                                // size arguments; the path below starts at (12, 15) and runs its
                                // commands in order.
                                o1.e_2 builder = new o1.e_2("Rounded.KeyboardVoice", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int defaultFillType = h0_2.a;
                                t0_2 fill = new t0_2(x_2.b);
                                y_2 path = TextHelpers.startPath(12.0F, 15.0F);
                                path.i(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                                path.l(15.0F, 6.0F);
                                path.i(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                path.q(9.0F, 4.34F, 9.0F, 6.0F);
                                path.x(6.0F);
                                path.i(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                                path.g();
                                path.n(18.08F, 12.0F);
                                path.i(-0.42F, 0.0F, -0.77F, 0.3F, -0.83F, 0.71F);
                                path.i(-0.37F, 2.61F, -2.72F, 4.39F, -5.25F, 4.39F);
                                path.r(-4.88F, -1.77F, -5.25F, -4.39F);
                                path.i(-0.06F, -0.41F, -0.42F, -0.71F, -0.83F, -0.71F);
                                path.i(-0.52F, 0.0F, -0.92F, 0.46F, -0.85F, 0.97F);
                                path.i(0.46F, 2.97F, 2.96F, 5.3F, 5.93F, 5.75F);
                                path.l(11.0F, 21.0F);
                                path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                path.r(1.0F, -0.45F, 1.0F, -1.0F);
                                path.x(-2.28F);
                                path.i(2.96F, -0.43F, 5.47F, -2.78F, 5.93F, -5.75F);
                                path.i(0.07F, -0.51F, -0.33F, -0.97F, -0.85F, -0.97F);
                                path.g();
                                // The command list path.I is added to the builder with the fill
                                // created above, and the result of builder.b() becomes the stored
                                // icon.
                                o1.e_2.a(builder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                                keyboardVoice = builder.b();
                                ha.d_2.d_3 = keyboardVoice;
                            }
                            // The icon is labeled with the localized chat_voice string and tinted
                            // with the theme's secondary text color.
                            c1_2.b(keyboardVoice, s1.c_2.X(R.string.chat_voice, composer), null,
                                    AetherColors.current().textSecondary, composer, 0, 4);
                        }
                        return unit;
                    }
                case 5:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Top 10 and bottom 8 go in as the second and fourth padding
                            // arguments, with 0 for the other two. The result then passes through
                            // c_2.o with 56, c_2.e with 5, ha.d_2.l with c0.e_2.a(999), and a_2.b
                            // with a color built from textSecondary and 0.16 together with s_2.a,
                            // before x.p_2.a emits it.
                            float top = 10;
                            float bottom = 8;
                            x.p_2.a(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(b1.n_2.a,
                                    0.0F, top, 0.0F, bottom, 5), 56), 5), c0.e_2.a(999)),
                                    x_2.b(0.16F, AetherColors.current().textSecondary), s_2.a), composer, 0);
                        }
                        return unit;
                    }
                case 6:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // The back icon from a.a_2.m() gets the localized common_back label
                            // and the primary text color.
                            o1.f_2 backIcon = a.a_2.m();
                            String description = s1.c_2.X(R.string.common_back, composer);
                            s.s_2 easing = ChatScreens.transitionEasing;
                            c1_2.b(backIcon, description, null, AetherColors.current().textPrimary, composer, 0, 4);
                        }
                        return unit;
                    }
                case 7:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // No label is given (null), the icon from ha.l_2.r() is tinted with
                            // the accent color, and the int 48 differs from the 0 and 3072 used by
                            // the neighboring icon cases.
                            c1_2.b(ha.l_2.r(), null, null, AetherColors.current().accent, composer, 48, 4);
                        }
                        return unit;
                    }
                case 8:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Cases 8 and 9 differ only in icon and label: both use iconTint and
                            // the int 3072.
                            c1_2.b(g9.a_2.J(), s1.c_2.X(R.string.provider_form_fetch_models, composer), null,
                                    AetherColors.current().iconTint, composer, 3072, 4);
                        }
                        return unit;
                    }
                case 9:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            c1_2.b(ha.l_2.q(), s1.c_2.X(R.string.provider_form_add_header, composer), null,
                                    AetherColors.current().iconTint, composer, 3072, 4);
                        }
                        return unit;
                    }
                case 10:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Cases 10 and 11 use the secondary text color with int 0, one with
                            // the remove-header label and one with the edit label.
                            c1_2.b(g9.a_2.C(), s1.c_2.X(R.string.provider_form_remove_header, composer), null,
                                    AetherColors.current().textSecondary, composer, 0, 4);
                        }
                        return unit;
                    }
                case 11:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            c1_2.b(qa.b_2.u(), s1.c_2.X(R.string.action_edit, composer), null,
                                    AetherColors.current().textSecondary, composer, 0, 4);
                        }
                        return unit;
                    }
                case 12:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // The tint is a fixed color literal passed through s_2.d rather than a
                            // theme color; cases 14, 16 and 18 use the same literal with the same
                            // icon.
                            c1_2.b(g9.a_2.C(), s1.c_2.X(R.string.action_remove, composer), null, s_2.d(4291974999L),
                                    composer, 3072, 4);
                        }
                        return unit;
                    }
                case 13:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            float padding = 18;
                            // Padding 18 goes to both arguments of a_2.j, and the content is
                            // measured with the policy x.s_2.a builds from an x.g_2(6) arrangement
                            // and b1.b_2.U.
                            b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding, padding);
                            x.b_2 arrangement = x.j_2.a;
                            t_2 measurePolicy = x.s_2.a(new x.g_2(6), b1.b_2.U, composer, 6);
                            // The composite key hash and the local map are read, and the modifier
                            // is materialized, before composer.b0() runs, so these calls keep
                            // their place ahead of it.
                            int compositeKeyHash = composer.P;
                            f1_2 localMap = composer.m();
                            b1.q_2 materialized = b1.a_2.c(paddedModifier, composer);
                            a2.l_2.a.getClass();
                            a2.j_2 constructor = a2.k.b;
                            composer.b0();
                            // composer.O chooses between composer.l(constructor) and
                            // composer.k0(). After either call, the p0.d_2.U calls set the measure
                            // policy, then the local map, then the modifier, with the key-hash
                            // step between the last two.
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(a2.k.f, measurePolicy, composer);
                            p0.d_2.U(a2.k.e, localMap, composer);
                            a2.i_2 setCompositeKeyHash = a2.k.g;
                            // The hash is written only when composer.O is true or composer.M()
                            // differs from the hash read above, so a repeated pass with an
                            // unchanged hash skips p4.e_2.k.
                            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materialized, composer);
                            // The title and the body use typography fields h and k_2 with the
                            // primary and secondary text colors; these text calls end with 65530
                            // rather than the 65534 of cases 2 and 3.
                            String title = s1.c_2.X(R.string.settings_no_enabled_models_available, composer);
                            e2_2 localTypography = g4.a;
                            i0 titleStyle = ((f4_2) composer.k(localTypography)).h;
                            c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false,
                                    0, 0, titleStyle, composer, 0, 0, 65530);
                            String body = s1.c_2.X(R.string.settings_enable_provider_model_first, composer);
                            i0 bodyStyle = ((f4_2) composer.k(localTypography)).k_2;
                            c4_2.b(body, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false,
                                    0, 0, bodyStyle, composer, 0, 0, 65530);
                            // composer.q(true) closes what composer.b0() opened, so any added
                            // content has to go between the two calls.
                            composer.q(true);
                        }
                        return unit;
                    }
                case 14:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            o1.f_2 icon = g9.a_2.C();
                            String description = s1.c_2.X(R.string.action_remove, composer);
                            // Identical to case 16: the remove icon at size 20 through c_2.k, the
                            // fixed color literal, the int 3456, and 0 as the last argument
                            // instead of 4.
                            long tint = s_2.d(4291974999L);
                            c1_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint,
                                    composer, 3456, 0);
                        }
                        return unit;
                    }
                case 15:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            o1.f_2 icon = qa.b_2.u();
                            String description = s1.c_2.X(R.string.action_edit, composer);
                            // Identical to case 17: the edit icon at size 18, the primary text
                            // color, and the int 384.
                            long tint = AetherColors.current().textPrimary;
                            c1_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(modifier, 18), tint,
                                    composer, 384, 0);
                        }
                        return unit;
                    }
                case 16:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            o1.f_2 icon = g9.a_2.C();
                            String description = s1.c_2.X(R.string.action_remove, composer);
                            long tint = s_2.d(4291974999L);
                            c1_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint,
                                    composer, 3456, 0);
                        }
                        return unit;
                    }
                case 17:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            o1.f_2 icon = qa.b_2.u();
                            String description = s1.c_2.X(R.string.action_edit, composer);
                            long tint = AetherColors.current().textPrimary;
                            c1_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(modifier, 18), tint,
                                    composer, 384, 0);
                        }
                        return unit;
                    }
                case 18:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            o1.f_2 icon = g9.a_2.C();
                            // Same as case 14 except for the localized action_delete label.
                            String description = s1.c_2.X(R.string.action_delete, composer);
                            long tint = s_2.d(4291974999L);
                            c1_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint,
                                    composer, 3456, 0);
                        }
                        return unit;
                    }
                case 19:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            // Padding 16 goes through a_2.i, and the measure policy comes from
                            // x.j_2.c and b1.b_2.U with flag 0. The node calls then follow the
                            // same order and key-hash rule as case 13.
                            b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16);
                            t_2 measurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                            int compositeKeyHash = composer.P;
                            f1_2 localMap = composer.m();
                            b1.q_2 materialized = b1.a_2.c(paddedModifier, composer);
                            a2.l_2.a.getClass();
                            a2.j_2 constructor = a2.k.b;
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(a2.k.f, measurePolicy, composer);
                            p0.d_2.U(a2.k.e, localMap, composer);
                            a2.i_2 setCompositeKeyHash = a2.k.g;
                            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materialized, composer);
                            String title = s1.c_2.X(R.string.settings_termux_connected, composer);
                            e2_2 localTypography = g4.a;
                            // The title uses typography field m and the body uses field l, unlike
                            // the h and k_2 of case 13.
                            i0 titleStyle = ((f4_2) composer.k(localTypography)).m;
                            c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false,
                                    0, 0, titleStyle, composer, 0, 0, 65530);
                            // The body text comes from TextHelpers.spacedString with the shared
                            // modifier, 4, and the termux description id; case 20 passes 6 and its
                            // own string id.
                            String body = TextHelpers.spacedString(modifier, 4, composer,
                                    R.string.settings_termux_connected_description, composer);
                            i0 bodyStyle = ((f4_2) composer.k(localTypography)).l;
                            c4_2.b(body, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false,
                                    0, 0, bodyStyle, composer, 0, 0, 65530);
                            composer.q(true);
                        }
                        return unit;
                    }
                case 20:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                            composer.R();
                        } else {
                            b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16);
                            t_2 measurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                            int compositeKeyHash = composer.P;
                            f1_2 localMap = composer.m();
                            b1.q_2 materialized = b1.a_2.c(paddedModifier, composer);
                            a2.l_2.a.getClass();
                            a2.j_2 constructor = a2.k.b;
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(a2.k.f, measurePolicy, composer);
                            p0.d_2.U(a2.k.e, localMap, composer);
                            a2.i_2 setCompositeKeyHash = a2.k.g;
                            if (composer.O || !e9.k.a(composer.M(), compositeKeyHash)) {
                                p4.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                            }
                            p0.d_2.U(a2.k.d, materialized, composer);
                            // Same layout as case 19 with the agent-mode-unavailable title, and
                            // with 6 passed to spacedString for the body.
                            String title = s1.c_2.X(R.string.settings_agent_mode_unavailable, composer);
                            e2_2 localTypography = g4.a;
                            i0 titleStyle = ((f4_2) composer.k(localTypography)).m;
                            c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false,
                                    0, 0, titleStyle, composer, 0, 0, 65530);
                            String body = TextHelpers.spacedString(modifier, 6, composer,
                                    R.string.settings_agent_mode_unavailable_body, composer);
                            i0 bodyStyle = ((f4_2) composer.k(localTypography)).l;
                            c4_2.b(body, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false,
                                    0, 0, bodyStyle, composer, 0, 0, 65530);
                            composer.q(true);
                        }
                        return unit;
                    }
                case 21:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        ((Integer) second).getClass();
                        // Same forwarding shape as case 1, this time to
                        // SurfaceScreens.SurfaceScreen with p0.d_2.Y(1).
                        SurfaceScreens.SurfaceScreen(p0.d_2.Y(1), composer);
                        return unit;
                    }
                case 22:
                    {
                        // Saves the editor state as a flat list.
                        y0.b_2 saverScope = (y0.b_2) first;
                        // A wrong argument type fails at these casts, and both arguments pass
                        // through e9.k.e before any editor getter runs.
                        ProviderConfigEditor editor = (ProviderConfigEditor) second;
                        e9.k.e("$this$listSaver", saverScope);
                        e9.k.e("state", editor);
                        String providerId = editor.getProviderId();
                        String baseUrl = editor.getBaseUrl();
                        // Index 2 takes the value of getPresetId(), whatever the local name
                        // suggests.
                        String apiKey = editor.getPresetId();
                        String apiType = (String) editor.apiType.getValue();
                        String modelId = editor.getModelId();
                        String modelName = (String) editor.displayName.getValue();
                        Iterable headers = editor.getModels();
                        // collectionSizeOrDefault gives the size for a Collection and 10
                        // otherwise, so the list is presized. Each LlmCustomHeader becomes a
                        // two-element {name, value} array wrapped by ha.d_2.E, kept in iteration
                        // order.
                        ArrayList headerPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headers, 10));
                        Iterator iterator = headers.iterator();
                        while (iterator.hasNext()) {
                            String[] pair = new String[2];
                            LlmCustomHeader header = (LlmCustomHeader) iterator.next();
                            pair[0] = header.name;
                            pair[1] = header.value;
                            headerPairs.add(ha.d_2.E(pair));
                        }
                        Object[] values = new Object[12];
                        values[0] = providerId;
                        values[1] = baseUrl;
                        values[2] = apiKey;
                        values[3] = apiType;
                        values[4] = modelId;
                        values[5] = modelName;
                        values[6] = headerPairs;
                        values[7] = (List) editor.hiddenModels.getValue();
                        values[8] = editor.getCustomModels();
                        Boolean enabled = (Boolean) editor.enabled.getValue();
                        values[9] = enabled;
                        // Unboxing a null Boolean throws NullPointerException, so a null enabled
                        // value aborts the save instead of being stored; the autoFill value below
                        // is checked the same way.
                        enabled.booleanValue();
                        Boolean toggled = (Boolean) editor.autoFill.getValue();
                        values[10] = toggled;
                        toggled.booleanValue();
                        values[11] = (String) editor.lastAutoGeneratedProviderId.getValue();
                        // The filled twelve-slot array is passed to ha.d_2.E, and that result is
                        // what this case returns.
                        return ha.d_2.E(values);
                    }
                case 23:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        ((Integer) second).getClass();
                        ProviderFormComposables.spacer(p0.d_2.Y(1), composer);
                        return unit;
                    }
                case 24:
                    {
                        p0.p_2 composer = (p0.p_2) first;
                        ((Integer) second).getClass();
                        ComposeHelpers.VerticalSpacer(p0.d_2.Y(1), composer);
                        return unit;
                    }
                case 25:
                    {
                        // Each element is joined onto the accumulated text. An empty accumulator
                        // yields element.toString(); otherwise a comma and a space separate them,
                        // so folding A then B gives "A" and then "A, B".
                        String acc = (String) first;
                        t8.f_2 element = (t8.f_2) second;
                        e9.k.e("acc", acc);
                        e9.k.e("element", element);
                        return acc.length() == 0 ? element.toString() : acc + ", " + element;
                    }
                default:
                    {
                        // Adds an element to a context, keeping the interceptor last.
                        kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) first;
                        t8.f_2 element = (t8.f_2) second;
                        kotlin.coroutines.CoroutineContext result = element;
                        e9.k.e("acc", acc);
                        e9.k.e("element", result);
                        // result starts as the element itself and is returned as-is when taking
                        // the element's key out of acc leaves the empty context, as when acc holds
                        // only an entry with that same key.
                        kotlin.coroutines.CoroutineContext remaining = acc.minusKey(element.getKey());
                        kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                        if (remaining != empty) {
                            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                            // With no interceptor among the remaining entries, the element simply
                            // goes after them: CombinedContext(remaining, element).
                            kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) remaining.get(interceptorKey);
                            if (interceptor == null) {
                                result = new kotlin.coroutines.CombinedContext(remaining, element);
                            } else {
                                // The interceptor is removed and re-added outermost. If it was the
                                // only other entry, the result is CombinedContext(element,
                                // interceptor); otherwise, for acc = [A, I] plus E, it becomes
                                // CombinedContext(CombinedContext(A, E), I).
                                kotlin.coroutines.CoroutineContext left = remaining.minusKey(interceptorKey);
                                if (left == empty) {
                                    result = new kotlin.coroutines.CombinedContext(result, interceptor);
                                } else {
                                    result = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(left, element), interceptor);
                                }
                            }
                        }
                        return result;
                    }
            }
        } catch (Throwable failure) {
            // Every Throwable from the cases, such as the IOException of case 0 or a
            // ClassCastException from a bad argument, leaves g unchanged and unwrapped.
            throw sneakyThrow(failure);
        }
    }

    /**
     * The first argument is ignored and the second is stored as the id, so this form acts like the
     * one-argument constructor.
     */
    public ComposeSlotLambda(int ignored, int id) {
        this.id = id;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as-is at run time; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so Java treats
        // the code after it as unreachable.
        throw (T) thrown;
    }
}
