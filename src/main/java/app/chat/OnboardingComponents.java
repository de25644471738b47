/*
 * Bundles several small Compose bodies behind one Function3, with kind choosing the branch. Kinds
 * 0 to 3 and 8 draw button labels (agree, decline, download and install, later, get started).
 * Kinds 4 to 6 fill list items, 7 lays out the welcome header, and 9 and every other kind return a
 * modifier instead of Unit. The static helpers after invoke build onboarding pieces from the
 * private text and link helpers, taking colours from AetherColors.current().
 */
package app.chat;

import com.baimoqilin.aether.R;
import app.agent.TextHelpers;
import app.theme.AetherColors;
import b1.Modifier;
import d9.Function1;
import d9.Function3;
import e9.Intrinsics;
import o8.Unit;

public final class OnboardingComponents implements Function3 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 9 reaches the default branch, which
     * matches kind 9 except for its group key and FocusChangeHandler mode 1.
     */
    public final int kind;

    public OnboardingComponents(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArg, Object composerArg, Object changedArg) {
        int caseIndex = this.kind;
        b1.n_2 fill = b1.n_2.a;
        // Compared with composer.M() results in kind 9 and the default branch to decide whether a
        // new object must be built and handed to composer.h0.
        p0.p0_2 empty = p0.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    x.r0_2 scope = (x.r0_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$Button", scope);
                    // Skip test shared by the label and item cases: when the 0x11 bits of the
                    // changed flags equal 16 and composer.D() holds, composer.R() runs instead of
                    // drawing. For example, changed 16 masks to 16 and may skip, while changed 17
                    // masks to 17 and always draws.
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Draws the agree label with the default colour and style; the decline and
                        // later labels below pass textSecondary instead.
                        m0.c4_2.b(s1.c_2.X(R.string.common_agree, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    x.r0_2 scope = (x.r0_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$TextButton", scope);
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Drawn in textSecondary, unlike the agree label, so the decline option
                        // reads as the lesser choice on screen.
                        m0.c4_2.b(s1.c_2.X(R.string.common_decline, composer), null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 2:
                {
                    x.r0_2 scope = (x.r0_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$Button", scope);
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // The only label case that passes a text style, taken from field m of the
                        // object that composer.k(m0.g4.a) returns.
                        m0.c4_2.b(s1.c_2.X(R.string.app_download_and_install, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, ((m0.f4_2) composer.k(m0.g4.a)).m, composer, 0, 0, 65534);
                    }
                    return unit;
                }
            case 3:
                {
                    x.r0_2 scope = (x.r0_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$TextButton", scope);
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Same pattern as the decline label, using R.string.common_later.
                        m0.c4_2.b(s1.c_2.X(R.string.common_later, composer), null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 4:
                {
                    y.b_2 item = (y.b_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$item", item);
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Kinds 4 to 6 cast the first argument to y.b_2 rather than x.r0_2,
                        // because their bodies run as list items.
                        ChatScreens.showThinkingIndicator(0, composer);
                    }
                    return unit;
                }
            case 5:
                {
                    y.b_2 item = (y.b_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$item", item);
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        // Passes the compacting-context string with true and the flags 48 and 0.
                        SurfaceScreens.compactingNotice(s1.c_2.X(R.string.chat_compacting_context, composer), true, composer, 48, 0);
                    }
                    return unit;
                }
            case 6:
                {
                    y.b_2 item = (y.b_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$item", item);
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        x.c_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(fill,
                                1.0F), 1), composer);
                    }
                    return unit;
                }
            case 7:
                {
                    r.r_2 scope = (r.r_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    Intrinsics.e("$this$AnimatedVisibility", scope);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.c(fill, 1.0F);
                    b1.g_2 alignment = b1.b_2.V;
                    x.t_2 measurePolicy = x.s_2.a(x.j_2.c, alignment, composer, 48);
                    int hash = composer.P;
                    p0.f1_2 locals = composer.m();
                    Modifier materialized = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 constructor = a2.k.b;
                    // Opens one node with the same sequence as the other layout code: constructor
                    // or k0, then measure policy, locals, a conditional hash and the modifier.
                    composer.b0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer);
                    p0.d_2.U(a2.k.e, locals, composer);
                    a2.i_2 setHash = a2.k.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
                        p4.e_2.k(hash, composer, hash, setHash);
                    }
                    p0.d_2.U(a2.k.d, materialized, composer);
                    // The mark image is sized with 104 via c_2.k and receives the
                    // R.string.onboarding_aether_icon string.
                    t.p0_2.c(qa.b_2.O(R.drawable.aether_mark, composer),
                            s1.c_2.X(R.string.onboarding_aether_icon, composer),
                            androidx.compose.foundation.layout.c_2.k(fill, 104), null, null, 0.0F, composer, 384, 120);
                    // The title and subtitle both come from TextHelpers.renderFormattedText, which
                    // gets 28 here and 10 for the subtitle, along with their string resources.
                    String title = TextHelpers.renderFormattedText(fill, 28, composer, R.string.onboarding_welcome_title, composer);
                    Modifier titleModifier = androidx.compose.foundation.layout.c_2.c(fill, 1.0F);
                    p0.e2_2 typography = m0.g4.a;
                    // The title style is derived from field e of the typography, with o2.k.M
                    // passed into j2.i0.a.
                    j2.i0 titleStyle = j2.i0.a(((m0.f4_2) composer.k(typography)).e, 0L, 0L,
                            o2.k.M, null, 0L, 0L, null, null, 16777211);
                    s.s_2 easing = s.x_2.a;
                    m0.c4_2.b(title, titleModifier, AetherColors.current().textPrimary, 0L, null, 0L,
                            new u2.g_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65016);
                    String subtitle = TextHelpers.renderFormattedText(fill, 10, composer, R.string.onboarding_welcome_subtitle, composer);
                    Modifier subtitleModifier = androidx.compose.foundation.layout.c_2.c(fill, 1.0F);
                    j2.i0 bodyStyle = ((m0.f4_2) composer.k(typography)).k_2;
                    m0.c4_2.b(subtitle, subtitleModifier, AetherColors.current().textSecondary, 0L, null, 0L,
                            new u2.g_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65016);
                    // A single composer.q(true) follows the one node this case opens.
                    composer.q(true);
                    return unit;
                }
            case 8:
                {
                    x.r0_2 scope = (x.r0_2) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.e("$this$Button", scope);
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        m0.c4_2.b(s1.c_2.X(R.string.onboarding_get_started, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    Modifier modifier = (Modifier) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    Intrinsics.e("$this$composed", modifier);
                    // The group key differs from the one in the default branch; apart from it and
                    // the handler mode, the two branches run identical steps.
                    composer.X(-1338884856);
                    Object cached = composer.M();
                    // A new a0.c_2 is created and passed to composer.h0 only when composer.M()
                    // returns the empty marker; otherwise the returned object serves as the
                    // requester.
                    if (cached == empty) {
                        cached = new a0.c_2();
                        composer.h0(cached);
                    }
                    a0.c_2 requester = (a0.c_2) cached;
                    Object cachedScope = composer.M();
                    if (cachedScope == empty) {
                        t9.e_2 scopeValue = p0.d_2.y(composer);
                        p0.w_2 holder = new p0.w_2(scopeValue);
                        composer.h0(holder);
                        cachedScope = holder;
                    }
                    t9.e_2 scope = ((p0.w_2) cachedScope).I;
                    Modifier bringIntoView = androidx.compose.foundation.relocation.a_2.a(modifier, requester);
                    // The non-short-circuit | runs both composer.h checks; the handler is rebuilt
                    // when either reports a change or when no handler exists yet.
                    boolean changedPair = composer.h(scope) | composer.h(requester);
                    Object handler = composer.M();
                    if (changedPair || handler == empty) {
                        // Mode 0 here and mode 1 in the default branch are the only difference
                        // between the handlers the two branches build.
                        handler = new FocusChangeHandler(scope, requester, 0);
                        composer.h0(handler);
                    }
                    Modifier focused = androidx.compose.ui.focus.a_2.b(bringIntoView, (Function1) handler);
                    composer.q(false);
                    // Returns the modifier with the focus handler attached, not Unit, so callers
                    // of kinds 9 and up receive a Modifier from invoke.
                    return focused;
                }
            default:
                {
                    Modifier modifier = (Modifier) firstArg;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    Intrinsics.e("$this$composed", modifier);
                    composer.X(-188177023);
                    Object cached = composer.M();
                    if (cached == empty) {
                        cached = new a0.c_2();
                        composer.h0(cached);
                    }
                    a0.c_2 requester = (a0.c_2) cached;
                    Object cachedScope = composer.M();
                    if (cachedScope == empty) {
                        t9.e_2 scopeValue = p0.d_2.y(composer);
                        p0.w_2 holder = new p0.w_2(scopeValue);
                        composer.h0(holder);
                        cachedScope = holder;
                    }
                    t9.e_2 scope = ((p0.w_2) cachedScope).I;
                    Modifier bringIntoView = androidx.compose.foundation.relocation.a_2.a(modifier, requester);
                    boolean changedPair = composer.h(scope) | composer.h(requester);
                    Object handler = composer.M();
                    if (changedPair || handler == empty) {
                        handler = new FocusChangeHandler(scope, requester, 1);
                        composer.h0(handler);
                    }
                    Modifier focused = androidx.compose.ui.focus.a_2.b(bringIntoView, (Function1) handler);
                    composer.q(false);
                    return focused;
                }
        }
    }

    /**
     * A null text draws nothing, which is why callers can pass a null title, subtitle or
     * description.
     */
    private static void text(String text, long color, p0.p_2 composer) {
        if (text != null) {
            m0.c4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        }
    }

    private static void link(String label, kotlin.jvm.functions.Function0 onClick, long color, p0.p_2 composer) {
        // The content lambda ignores its scope and changed arguments and draws the label through
        // text in the given colour.
        m0.k1_2.f(onClick, null, true, null, null, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            text(label, color, (p0.p_2) c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** One request format to choose: a card of its icon, title and subtitle (SectionContent kind 3); a click runs onClick. */
    public static void ProviderOption(String title, String subtitle, app.agent.ProviderType format, kotlin.jvm.functions.Function0 onClick,
            p0.p_2 composer, int changed) {
        m0.k1_2.b(onClick, null, true, null, null, null, null, new SectionContent(format, title, subtitle, 3), composer, 0, 0);
    }

    /** The title of a step in its colour. */
    public static void StepTitle(String title, long color, p0.p_2 composer, int changed) {
        text(title, color, composer);
    }

    /** A suggested model; the selected one is shown in the accent colour. */
    public static void ModelChip(int changed, kotlin.jvm.functions.Function0 onClick, String model, p0.p_2 composer, boolean selected) {
        link(model, onClick, selected ? AetherColors.current().accent : AetherColors.current().textSecondary, composer);
    }

    /** The name a model id is shown under for a request format: the formats show their model ids as they are. */
    public static String displayNameFor(app.agent.ProviderType format, String modelId) {
        return modelId;
    }

    /** A text link; color 0 (defaults bit 4) takes the accent colour. */
    public static void textLink(String label, d9.a_2 onClick, long color, p0.p_2 composer, int changed, int defaults) {
        // For example, defaults 4 or 6 draw in accent whatever color holds, while defaults 0 or 2
        // keep the color that was passed.
        link(label, onClick, (defaults & 4) != 0 ? AetherColors.current().accent : color, composer);
    }

    /** The root setup: its state, then enable, expand/collapse, switch and collapse actions. */
    public static void rootSetupSection(app.agent.RootSetupState state, d9.a_2 onEnable, d9.a_2 onToggleExpanded, d9.a_2 onToggle,
            d9.a_2 onCollapse, p0.p_2 composer, int changed) {
        // Shows state.issue alone when detail is null; otherwise it shows the issue, a colon, a
        // space and the detail.
        text(state.issue + (state.detail == null ? "" : ": " + state.detail), AetherColors.current().textPrimary, composer);
        // The four links all use accent and run in this order: grant access runs onEnable, back
        // runs onToggleExpanded, retry runs onToggle and continue runs onCollapse.
        link(s1.c_2.X(R.string.common_grant_access, composer), onEnable, AetherColors.current().accent, composer);
        link(s1.c_2.X(R.string.common_back, composer), onToggleExpanded, AetherColors.current().accent, composer);
        link(s1.c_2.X(R.string.common_retry, composer), onToggle, AetherColors.current().accent, composer);
        link(s1.c_2.X(R.string.common_continue, composer), onCollapse, AetherColors.current().accent, composer);
    }

    /** Easing of the onboarding step transitions (the emphasized curve 0.2, 0, 0, 1). */
    public static final s.s_2 stepEasing = new s.s_2(0.2F, 0.0F, 0.0F, 1.0F);

    /** The step header: back (from the second step on), the step title with its number, then continue. */
    public static void StepHeader(int currentStep, int totalSteps, kotlin.jvm.functions.Function0 onPrevious, String title,
            kotlin.jvm.functions.Function0 onNext, p0.p_2 composer, int changed) {
        // Back is drawn only when currentStep is above 0 and onPrevious is non-null, so a null
        // callback hides it on every step.
        if (currentStep > 0 && onPrevious != null) {
            link(s1.c_2.X(R.string.common_back, composer), onPrevious, AetherColors.current().accent, composer);
        }
        // The counter is 1-based: currentStep 0 with totalSteps 3 shows 1 / 3.
        text((currentStep + 1) + " / " + totalSteps, AetherColors.current().textSecondary, composer);
        text(title, AetherColors.current().textPrimary, composer);
        // Continue is drawn only when onNext is non-null.
        if (onNext != null) {
            link(s1.c_2.X(R.string.common_continue, composer), onNext, AetherColors.current().accent, composer);
        }
    }

    /** The welcome step: its subtitle and description. */
    public static void WelcomeStepIndicator(String subtitle, String description, p0.p_2 composer, int changed) {
        text(subtitle, AetherColors.current().textPrimary, composer);
        text(description, AetherColors.current().textSecondary, composer);
    }
}
