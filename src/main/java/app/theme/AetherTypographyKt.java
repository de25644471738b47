/*
 * Builds a light and a dark color scheme from the AetherColors palettes, plus a fixed typography
 * set. AetherTheme picks between the two schemes from an AppThemeMode: the system-dark check
 * applies only in its first mode. It then hands the chosen scheme, the typography and the content
 * to e1_2.a. Everything AetherTheme does runs through the composer argument, whose skip check,
 * stored values and scope decide whether the body runs and what is reused.
 */
package app.theme;

import app.agent.TextHelpers;
import app.agent.AppThemeMode;

import app.chat.db.ChatEntityAdapter;

import app.chat.LambdaDispatcher;
import app.chat.ToggleStateAction;

import m0.e1_2;
import m0.f0_2;
import m0.f4_2;
import m0.h0_2;

import j2.i0;

import o2.k;

import p0.d_2;
import p0.j1_2;
import p0.l_2;
import p0.p_2;

import t.p0_2;

public abstract class AetherTypographyKt {

    /**
     * Built through h0_2.d from 16 light tokens plus a trailing int. surfaceHigh, surfaceHigher,
     * outlineSoft, messageBubble and scrim are not passed.
     */
    public static final f0_2 lightColorScheme = h0_2.d(
        AetherColors.lightPalette.primary,
        AetherColors.lightPalette.onPrimary,
        AetherColors.lightPalette.primaryContainer,
        AetherColors.lightPalette.onPrimaryContainer,
        AetherColors.lightPalette.secondary,
        AetherColors.lightPalette.onSecondary,
        AetherColors.lightPalette.secondaryContainer,
        AetherColors.lightPalette.onSecondaryContainer,
        AetherColors.lightPalette.tertiary,
        AetherColors.lightPalette.background,
        AetherColors.lightPalette.surface,
        AetherColors.lightPalette.onSurface,
        AetherColors.lightPalette.surfaceVariant,
        AetherColors.lightPalette.onSurfaceVariant,
        AetherColors.lightPalette.error,
        AetherColors.lightPalette.outline,
        -71803888
    );

    /**
     * Uses the 36-argument constructor directly rather than h0_2.d. Dark tokens fill some slots,
     * with primary in both the first and twentieth, and o0.b_2 fields fill the rest. Each slot is
     * positional, so the order must match the constructor exactly.
     */
    public static final f0_2 darkColorScheme = new f0_2(
        AetherColors.darkPalette.primary,
        AetherColors.darkPalette.onPrimary,
        AetherColors.darkPalette.primaryContainer,
        AetherColors.darkPalette.onPrimaryContainer,
        o0.b_2.c,
        AetherColors.darkPalette.secondary,
        AetherColors.darkPalette.onSecondary,
        AetherColors.darkPalette.secondaryContainer,
        AetherColors.darkPalette.onSecondaryContainer,
        AetherColors.darkPalette.tertiary,
        o0.b_2.h,
        o0.b_2.s,
        o0.b_2.i,
        AetherColors.darkPalette.background,
        o0.b_2.e,
        AetherColors.darkPalette.surface,
        AetherColors.darkPalette.onSurface,
        AetherColors.darkPalette.surfaceVariant,
        AetherColors.darkPalette.onSurfaceVariant,
        AetherColors.darkPalette.primary,
        o0.b_2.d,
        o0.b_2.b,
        AetherColors.darkPalette.error,
        o0.b_2.f,
        o0.b_2.a,
        o0.b_2.g,
        AetherColors.darkPalette.outline,
        o0.b_2.j,
        o0.b_2.k,
        o0.b_2.l,
        o0.b_2.r,
        o0.b_2.m,
        o0.b_2.n,
        o0.b_2.o,
        o0.b_2.p,
        o0.b_2.q
    );

    /**
     * Nine i0 entries whose second argument runs 34, 29, 24, 18, 17, 15, 13, 14, 13. Only the
     * first two pass a nonzero fourth argument, and only those two share their trailing int.
     */
    public static final f4_2 typography = new f4_2(
        new i0(0L, p0_2.t(34), k.M, p0_2.s(-0.9), 0, p0_2.t(40), 16645977),
        new i0(0L, p0_2.t(29), k.M, p0_2.s(-0.5), 0, p0_2.t(36), 16645977),
        new i0(0L, p0_2.t(24), k.M, 0L, 0, p0_2.t(31), 16646105),
        new i0(0L, p0_2.t(18), k.L, 0L, 0, p0_2.t(25), 16646105),
        new i0(0L, p0_2.t(17), k.K, 0L, 0, p0_2.t(28), 16646105),
        new i0(0L, p0_2.t(15), k.K, 0L, 0, p0_2.t(24), 16646105),
        new i0(0L, p0_2.t(13), k.K, 0L, 0, p0_2.t(18), 16646105),
        new i0(0L, p0_2.t(14), k.L, 0L, 0, p0_2.t(20), 16646105),
        new i0(0L, p0_2.t(13), k.L, 0L, 0, p0_2.t(18), 16646105),
        16679
    );

    public static void AetherTheme(AppThemeMode theme, x0.a_2 content, p_2 composer, int changed) {
        composer.Z(-1390374797);
        // composer.d reports whether theme's ordinal changed, giving 4 if so and 2 if not, which
        // is then ORed with changed. For an unchanged theme with changed = 16, (2|16) & 19 is 18,
        // so the body is skipped and composer.R() runs, provided composer.D() is true. For a
        // changed theme, (4|16) & 19 is 16, so the body runs.
        if ((((composer.d(theme == null ? -1 : theme.ordinal()) ? 4 : 2) | changed) & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            // theme must be non-null by this point, because the switch calls theme.ordinal()
            // directly.
            boolean useDark;
            // 0 follows the system setting, 1 forces light, 2 forces dark.
            switch (theme.ordinal()) {
                case 0:
                    // Each branch opens a group with its own key through X and closes it with
                    // q(false). Only the system-following branch reads isDarkTheme, between those
                    // two calls.
                    composer.X(-415345144);
                    useDark = ChatEntityAdapter.isDarkTheme(composer);
                    composer.q(false);
                    break;
                case 1:
                    composer.X(9254749);
                    composer.q(false);
                    useDark = false;
                    break;
                case 2:
                    composer.X(9289432);
                    composer.q(false);
                    useDark = true;
                    break;
                default:
                    // Ordinals above 2 throw whatever TextHelpers.noWhenBranchMatched returns.
                    throw TextHelpers.noWhenBranchMatched(composer, -415346618, false);
            }
            // A new ToggleStateAction(8, useDark) is built and stored through h0 only when g
            // reports that useDark changed or M returns l_2.a. Otherwise the stored action is
            // reused.
            boolean invalid = composer.g(useDark);
            Object onToggle = composer.M();
            if (invalid || onToggle == l_2.a) {
                onToggle = new ToggleStateAction(8, useDark);
                composer.h0(onToggle);
            }
            // Runs on every pass of the body and receives the cached action.
            d_2.i((d9.a_2) onToggle, composer);
            // The scheme switches with useDark, and null fills the second slot.
            e1_2.a(useDark ? darkColorScheme : lightColorScheme, null, typography, content, composer, 3456);
        }
        // Runs whether or not the body was skipped. If a scope is returned, its d field gets a
        // LambdaDispatcher carrying changed, 16, theme and content.
        j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LambdaDispatcher(changed, 16, theme, content);
        }
    }
}
