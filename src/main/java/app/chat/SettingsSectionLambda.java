/*
 * Builds the body of a settings section as a two-argument lambda that takes a p0.p_2 and an
 * Integer of flags and returns Unit. The index set at construction chooses among twelve branches,
 * and each branch routes the same onClick into a card, button, link handler, icon row or action
 * button. Eight branches share one shape: they call b0(), write a measure policy, local map, hash
 * and modifier, emit text (case 10 also an icon) and an action button, then call q(true). Cases 2
 * and 10 cache the callback they pass on instead of passing onClick directly.
 */
package app.chat;

import app.agent.TextHelpers;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so an instance always renders the same branch with the same callback,
 * however often it is invoked.
 */
public final class SettingsSectionLambda implements Function2 {
    /**
     * Values 0 to 10 select a case. Any other int, negatives included, falls through to default
     * and renders the server empty state.
     */
    public final int index;
    /**
     * Must also implement d9.a_2, because invoke casts it before switching, so any other Function0
     * throws ClassCastException for every index. DeferredStateAction is one type that satisfies
     * both interfaces.
     */
    public final Function0 onClick;

    public SettingsSectionLambda(int index, Function0 function0) {
        this.index = index;
        this.onClick = function0;
    }

    // Renders the settings section body selected by index.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Sentinel compared by identity with the result of M() in cases 2 and 10. A match forces a
        // new callback to be built and stored through h0, exactly as a reported change does.
        p0.p0_2 composerKey = p0.l_2.a;
        d9.a_2 function0 = (d9.a_2) this.onClick;
        // Base modifier that every size, padding and spacing call below starts from.
        b1.n_2 fillModifierCompanion = b1.n_2.a;
        Unit emptyResult = Unit.INSTANCE;
        switch (i) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                // Guard shared by all branches: when flags & 3 equals 2 and D() returns true, R()
                // is the only call made. For example, flags 6 give 6 & 3 = 2 and skip if D()
                // agrees, while flags 7 give 3 and always render.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    x.l0_2 holder = m0.t_2.a;
                    // The card colors are derived from the theme's cardContainer together with
                    // i1.x_2.c, and the zero longs and 12 are passed through unchanged.
                    m0.s_2 cardColors = m0.t_2.a(AetherColors.current().cardContainer, i1.x_2.c, 0L, 0L, composer, 12);
                    x0.a_2 cardContent = ComposeHelpers.cardContent;
                    // function0 is the card's action and ComposeHelpers.cardContent its body, so
                    // what the card shows is changed there, not here.
                    m0.k1_2.b(function0, null, false, null, cardColors, null, null, cardContent, composer, 805306368, 494);
                }
                return emptyResult;
            case 1:
                p0.p_2 composer2 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    x0.a_2 buttonContent = ComposeHelpers.buttonContent;
                    // Button counterpart of case 0: function0 is the action and
                    // ComposeHelpers.buttonContent supplies what is shown.
                    m0.k1_2.f(function0, null, false, null, null, null, buttonContent, composer2, 805306368, 510);
                }
                return emptyResult;
            case 2:
                p0.p_2 composer3 = (p0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    // The sentence is assembled as prefix, title, suffix, and only the title
                    // receives the extra style and sits between the h and d calls.
                    String stringResource = s1.c_2.X(R.string.app_privacy_policy_title, composer3);
                    String stringResource2 = s1.c_2.X(R.string.app_privacy_policy_message_prefix, composer3);
                    String stringResource3 = s1.c_2.X(R.string.app_privacy_policy_message_suffix, composer3);
                    j2.c_2 annotatedStringBuilder = new j2.c_2();
                    annotatedStringBuilder.c(stringResource2);
                    // h is called with the privacy_policy tag after the prefix, and d() only after
                    // the title's finally block, so the title alone lies between them. Moving
                    // either call would pull the prefix or the suffix into that span.
                    annotatedStringBuilder.h("privacy_policy", "https://privacy.example/Privacy-Policy");
                    // i returns the int kept in pushStyle. The finally block hands that same value
                    // to e even if appending the title throws, so this i call is always followed
                    // by its e call.
                    int pushStyle = annotatedStringBuilder.i(new j2.b0_2(i1.s_2.d(4282090230L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        annotatedStringBuilder.c(stringResource);
                    } finally {
                        annotatedStringBuilder.e(pushStyle);
                    }
                    annotatedStringBuilder.d();
                    annotatedStringBuilder.c(stringResource3);
                    // k() yields the finished text. It is rendered below and also captured by the
                    // click handler, so both work with the same object.
                    j2.f_2 annotatedString = annotatedStringBuilder.k();
                    // The base style is the k_2 entry of the m0.g4.a local, with secondaryText
                    // passed as the color argument and the rest left at defaults.
                    j2.i0 textStyle = j2.i0.a(((m0.f4_2) composer3.k(m0.g4.a)).k_2, AetherColors.current().secondaryText, 0L, null, null, 0L, 0L, null, null, 16777214);
                    // The non-short-circuit | makes both f calls run on every pass, even when the
                    // first already reports a change.
                    boolean changed = composer3.f(annotatedString) | composer3.f(function0);
                    Object value = composer3.M();
                    // A new ActionFunction over annotatedString, 10 and function0 is built and
                    // stored through h0 only when a check reports a change or M() yields
                    // composerKey. Otherwise the object from M() is passed on as is.
                    if (changed || value == composerKey) {
                        value = new app.agent.ActionFunction(annotatedString, 10, function0);
                        composer3.h0(value);
                    }
                    // Whatever value reaches this call, new or stored, is cast to Function1, so
                    // anything this branch writes through h0 must implement it.
                    d0.h1_2.c(annotatedString, null, textStyle, false, 0, 0, null, (Function1) value, composer3, 0, 122);
                }
                return emptyResult;
            case 3:
                p0.p_2 composer4 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    // Empty-state layout, repeated in cases 4, 6, 10 and default: c_2.c with 1.0f
                    // first, then a_2.i with 24 on top. Cases 7 to 9 instead apply a_2.i with 16
                    // straight to the base.
                    b1.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f), 24);
                    b1.g_2 companion = b1.b_2.V;
                    // Alignment b1.b_2.V with flag 48 here, whereas cases 7 to 9 use b1.b_2.U with
                    // flag 0.
                    x.t_2 measurePolicyRowMeasurePolicy = x.s_2.a(x.j_2.c, companion, composer4, 48);
                    // P is read into currentHash before b0(), and that saved value is what the
                    // hash block compares and passes to p4.e_2.k.
                    int currentHash = composer4.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap = composer4.m();
                    b1.q_2 modifierMaterialize = b1.a_2.c(modifierPadding, composer4);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor = a2.k.b;
                    // This b0() is matched by q(true) at the end of the same branch, after the
                    // last child. Keep that pairing intact when adding or removing children; the
                    // R() path calls neither.
                    composer4.b0();
                    // O selects the path: true calls l with the a2.k.b constructor, and false
                    // calls k0(). The U writes below run on both paths.
                    if (composer4.O) {
                        composer4.l(uiNodeConstructor);
                    } else {
                        composer4.k0();
                    }
                    // Writes go in a fixed order: measure policy under a2.k.f, local map under
                    // a2.k.e, the guarded hash block, then the modifier under a2.k.d.
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy, composer4);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap, composer4);
                    a2.i_2 setBlock = a2.k.g;
                    // The hash block runs when O is true or when M() differs from the boxed
                    // currentHash. A stored 5 against a currentHash of 5 skips it, while 6 against
                    // 5 runs it. Intrinsics.areEqual treats a null M() result as different rather
                    // than throwing.
                    if (composer4.O || !Intrinsics.areEqual(composer4.M(), Integer.valueOf(currentHash))) {
                        p4.e_2.k(currentHash, composer4, currentHash, setBlock);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize, composer4);
                    // The title uses style h with primaryText. The description below uses k_2 with
                    // secondaryText, and both styles are read from the m0.g4.a local.
                    String stringResource4 = s1.c_2.X(R.string.settings_no_skills_installed, composer4);
                    p0.e2_2 compositionLocal = m0.g4.a;
                    j2.i0 textStyle2 = ((m0.f4_2) composer4.k(compositionLocal)).h;
                    m0.c4_2.b(stringResource4, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer4, 0, 0, 65530);
                    // renderFormattedText receives the base modifier, a number, the composer, the
                    // resource id and the composer again. Here it gets 8 for the description and
                    // 16 for the button label; cases 7 to 9 pass 6 and 16, and case 10 passes 12
                    // and 16.
                    String descriptionText = TextHelpers.renderFormattedText(fillModifierCompanion, 8, composer4, R.string.settings_import_skills_description, composer4);
                    j2.i0 descriptionStyle = ((m0.f4_2) composer4.k(compositionLocal)).k_2;
                    m0.c4_2.b(descriptionText, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer4, 0, 0, 65530);
                    // function0 goes straight to ActionButton with a null modifier and flags 0 and
                    // 12. Cases 7 to 9 pass a 1.0f modifier with 384 and 8 instead.
                    ComposeHelpers.ActionButton(TextHelpers.renderFormattedText(fillModifierCompanion, 16, composer4, R.string.settings_add_skill, composer4), function0, null, false, composer4, 0, 12);
                    composer4.q(true);
                }
                return emptyResult;
            case 4:
                p0.p_2 composer5 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    // Same structure as case 3, and only the three string resources differ. A
                    // layout change made in one copy is not shared with the others.
                    b1.q_2 modifierPadding2 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f), 24);
                    b1.g_2 companion2 = b1.b_2.V;
                    x.t_2 measurePolicyRowMeasurePolicy2 = x.s_2.a(x.j_2.c, companion2, composer5, 48);
                    int currentHash2 = composer5.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap2 = composer5.m();
                    b1.q_2 modifierMaterialize2 = b1.a_2.c(modifierPadding2, composer5);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor2 = a2.k.b;
                    composer5.b0();
                    if (composer5.O) {
                        composer5.l(uiNodeConstructor2);
                    } else {
                        composer5.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy2, composer5);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap2, composer5);
                    a2.i_2 setBlock2 = a2.k.g;
                    if (composer5.O || !Intrinsics.areEqual(composer5.M(), Integer.valueOf(currentHash2))) {
                        p4.e_2.k(currentHash2, composer5, currentHash2, setBlock2);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize2, composer5);
                    String stringResource5 = s1.c_2.X(R.string.settings_no_providers_configured, composer5);
                    p0.e2_2 compositionLocal2 = m0.g4.a;
                    j2.i0 textStyle3 = ((m0.f4_2) composer5.k(compositionLocal2)).h;
                    m0.c4_2.b(stringResource5, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer5, 0, 0, 65530);
                    String stringResource6 = TextHelpers.renderFormattedText(fillModifierCompanion, 8, composer5, R.string.settings_add_provider_description, composer5);
                    j2.i0 descriptionStyle2 = ((m0.f4_2) composer5.k(compositionLocal2)).k_2;
                    m0.c4_2.b(stringResource6, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle2, composer5, 0, 0, 65530);
                    ComposeHelpers.ActionButton(TextHelpers.renderFormattedText(fillModifierCompanion, 16, composer5, R.string.settings_add_provider, composer5), function0, null, false, composer5, 0, 12);
                    composer5.q(true);
                }
                return emptyResult;
            case 5:
                p0.p_2 composer7 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer7.D()) {
                    composer7.R();
                } else {
                    // A single IconRow with no node of its own, so there is no b0() or q(true)
                    // here. It gets its icon from a.a_2.n(), the title and subtitle resources, two
                    // false flags, and function0 as its action.
                    ComposeHelpers.IconRow(a.a_2.n(), s1.c_2.X(R.string.settings_default_models, composer7), s1.c_2.X(R.string.settings_default_models_subtitle, composer7), false, false, function0, composer7, 0, 24);
                }
                return emptyResult;
            case 6:
                p0.p_2 composer8 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer8.D()) {
                    composer8.R();
                } else {
                    // Same structure as case 3, with the scheduled-task strings.
                    b1.q_2 modifierPadding3 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f), 24);
                    b1.g_2 companion3 = b1.b_2.V;
                    x.t_2 measurePolicyRowMeasurePolicy3 = x.s_2.a(x.j_2.c, companion3, composer8, 48);
                    int currentHash3 = composer8.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap3 = composer8.m();
                    b1.q_2 modifierMaterialize3 = b1.a_2.c(modifierPadding3, composer8);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor3 = a2.k.b;
                    composer8.b0();
                    if (composer8.O) {
                        composer8.l(uiNodeConstructor3);
                    } else {
                        composer8.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy3, composer8);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap3, composer8);
                    a2.i_2 setBlock3 = a2.k.g;
                    if (composer8.O || !Intrinsics.areEqual(composer8.M(), Integer.valueOf(currentHash3))) {
                        p4.e_2.k(currentHash3, composer8, currentHash3, setBlock3);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize3, composer8);
                    String stringResource7 = s1.c_2.X(R.string.settings_no_scheduled_tasks, composer8);
                    p0.e2_2 compositionLocal3 = m0.g4.a;
                    j2.i0 textStyle4 = ((m0.f4_2) composer8.k(compositionLocal3)).h;
                    m0.c4_2.b(stringResource7, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer8, 0, 0, 65530);
                    String descriptionText3 = TextHelpers.renderFormattedText(fillModifierCompanion, 8, composer8, R.string.settings_create_scheduled_task_description, composer8);
                    j2.i0 descriptionStyle3 = ((m0.f4_2) composer8.k(compositionLocal3)).k_2;
                    m0.c4_2.b(descriptionText3, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle3, composer8, 0, 0, 65530);
                    ComposeHelpers.ActionButton(TextHelpers.renderFormattedText(fillModifierCompanion, 16, composer8, R.string.settings_add_task, composer8), function0, null, false, composer8, 0, 12);
                    composer8.q(true);
                }
                return emptyResult;
            case 7:
                p0.p_2 composer9 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer9.D()) {
                    composer9.R();
                } else {
                    // Second layout, used by cases 7 to 9: spacing4 is the outer padding on the
                    // bare base, alignment is b1.b_2.U with flag 0, the title uses style m and the
                    // body uses style l.
                    float spacing4 = 16;
                    b1.q_2 modifierPadding4 = androidx.compose.foundation.layout.a_2.i(fillModifierCompanion, spacing4);
                    x.t_2 measurePolicyRowMeasurePolicy4 = x.s_2.a(x.j_2.c, b1.b_2.U, composer9, 0);
                    int currentHash4 = composer9.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap4 = composer9.m();
                    b1.q_2 modifierMaterialize4 = b1.a_2.c(modifierPadding4, composer9);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor4 = a2.k.b;
                    composer9.b0();
                    if (composer9.O) {
                        composer9.l(uiNodeConstructor4);
                    } else {
                        composer9.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy4, composer9);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap4, composer9);
                    a2.i_2 setBlock4 = a2.k.g;
                    if (composer9.O || !Intrinsics.areEqual(composer9.M(), Integer.valueOf(currentHash4))) {
                        p4.e_2.k(currentHash4, composer9, currentHash4, setBlock4);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize4, composer9);
                    String stringResource8 = s1.c_2.X(R.string.settings_logs, composer9);
                    p0.e2_2 compositionLocal4 = m0.g4.a;
                    j2.i0 titleStyle4 = ((m0.f4_2) composer9.k(compositionLocal4)).m;
                    m0.c4_2.b(stringResource8, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle4, composer9, 0, 0, 65530);
                    // The description gets 6, while the button label reuses spacing4. Changing
                    // spacing4 therefore changes both the padding and the value passed for the
                    // label.
                    String descriptionText4 = TextHelpers.renderFormattedText(fillModifierCompanion, 6, composer9, R.string.settings_logs_description, composer9);
                    j2.i0 bodyStyle4 = ((m0.f4_2) composer9.k(compositionLocal4)).l;
                    m0.c4_2.b(descriptionText4, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle4, composer9, 0, 0, 65530);
                    String stringResource9 = TextHelpers.renderFormattedText(fillModifierCompanion, spacing4, composer9, R.string.settings_export_logs, composer9);
                    // Unlike the empty states, the button gets its own 1.0f modifier and flags 384
                    // with 8, in place of 0 with 12.
                    b1.q_2 buttonModifier4 = androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f);
                    ComposeHelpers.ActionButton(stringResource9, function0, buttonModifier4, false, composer9, 384, 8);
                    composer9.q(true);
                }
                return emptyResult;
            case 8:
                p0.p_2 composer10 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer10.D()) {
                    composer10.R();
                } else {
                    // Same layout as case 7, with the update-testing strings; spacing5 again feeds
                    // both the padding and the label call.
                    float spacing5 = 16;
                    b1.q_2 modifierPadding5 = androidx.compose.foundation.layout.a_2.i(fillModifierCompanion, spacing5);
                    x.t_2 measurePolicyRowMeasurePolicy5 = x.s_2.a(x.j_2.c, b1.b_2.U, composer10, 0);
                    int currentHash5 = composer10.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap5 = composer10.m();
                    b1.q_2 modifierMaterialize5 = b1.a_2.c(modifierPadding5, composer10);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor5 = a2.k.b;
                    composer10.b0();
                    if (composer10.O) {
                        composer10.l(uiNodeConstructor5);
                    } else {
                        composer10.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy5, composer10);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap5, composer10);
                    a2.i_2 setBlock5 = a2.k.g;
                    if (composer10.O || !Intrinsics.areEqual(composer10.M(), Integer.valueOf(currentHash5))) {
                        p4.e_2.k(currentHash5, composer10, currentHash5, setBlock5);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize5, composer10);
                    String stringResource10 = s1.c_2.X(R.string.settings_update_testing, composer10);
                    p0.e2_2 compositionLocal5 = m0.g4.a;
                    j2.i0 textStyle5 = ((m0.f4_2) composer10.k(compositionLocal5)).m;
                    m0.c4_2.b(stringResource10, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer10, 0, 0, 65530);
                    String descriptionText5 = TextHelpers.renderFormattedText(fillModifierCompanion, 6, composer10, R.string.settings_update_testing_description, composer10);
                    j2.i0 bodyStyle5 = ((m0.f4_2) composer10.k(compositionLocal5)).l;
                    m0.c4_2.b(descriptionText5, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle5, composer10, 0, 0, 65530);
                    String stringResource11 = TextHelpers.renderFormattedText(fillModifierCompanion, spacing5, composer10, R.string.settings_force_update_prompt, composer10);
                    b1.q_2 buttonModifier5 = androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f);
                    ComposeHelpers.ActionButton(stringResource11, function0, buttonModifier5, false, composer10, 384, 8);
                    composer10.q(true);
                }
                return emptyResult;
            case 9:
                p0.p_2 composer11 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.D()) {
                    composer11.R();
                } else {
                    // Same layout as case 7, with the follow-up tour strings and spacing6.
                    float spacing6 = 16;
                    b1.q_2 modifierPadding6 = androidx.compose.foundation.layout.a_2.i(fillModifierCompanion, spacing6);
                    x.t_2 measurePolicyRowMeasurePolicy6 = x.s_2.a(x.j_2.c, b1.b_2.U, composer11, 0);
                    int currentHash6 = composer11.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap6 = composer11.m();
                    b1.q_2 modifierMaterialize6 = b1.a_2.c(modifierPadding6, composer11);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor6 = a2.k.b;
                    composer11.b0();
                    if (composer11.O) {
                        composer11.l(uiNodeConstructor6);
                    } else {
                        composer11.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy6, composer11);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap6, composer11);
                    a2.i_2 setBlock6 = a2.k.g;
                    if (composer11.O || !Intrinsics.areEqual(composer11.M(), Integer.valueOf(currentHash6))) {
                        p4.e_2.k(currentHash6, composer11, currentHash6, setBlock6);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize6, composer11);
                    String stringResource12 = s1.c_2.X(R.string.settings_replay_follow_up_tour, composer11);
                    p0.e2_2 compositionLocal6 = m0.g4.a;
                    j2.i0 textStyle6 = ((m0.f4_2) composer11.k(compositionLocal6)).m;
                    m0.c4_2.b(stringResource12, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer11, 0, 0, 65530);
                    String descriptionText6 = TextHelpers.renderFormattedText(fillModifierCompanion, 6, composer11, R.string.settings_replay_follow_up_tour_description, composer11);
                    j2.i0 bodyStyle6 = ((m0.f4_2) composer11.k(compositionLocal6)).l;
                    m0.c4_2.b(descriptionText6, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle6, composer11, 0, 0, 65530);
                    String stringResource13 = TextHelpers.renderFormattedText(fillModifierCompanion, spacing6, composer11, R.string.settings_replay_second_part, composer11);
                    b1.q_2 buttonModifier6 = androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f);
                    ComposeHelpers.ActionButton(stringResource13, function0, buttonModifier6, false, composer11, 384, 8);
                    composer11.q(true);
                }
                return emptyResult;
            case 10:
                p0.p_2 composer12 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.R();
                } else {
                    // Case 10 uses the case 3 shell, but shows an icon, a description and a folder
                    // button, with no title text.
                    b1.q_2 modifierPadding7 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f), 24);
                    b1.g_2 companion4 = b1.b_2.V;
                    x.t_2 measurePolicyRowMeasurePolicy7 = x.s_2.a(x.j_2.c, companion4, composer12, 48);
                    int currentHash7 = composer12.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap7 = composer12.m();
                    b1.q_2 modifierMaterialize7 = b1.a_2.c(modifierPadding7, composer12);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor7 = a2.k.b;
                    composer12.b0();
                    if (composer12.O) {
                        composer12.l(uiNodeConstructor7);
                    } else {
                        composer12.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy7, composer12);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap7, composer12);
                    a2.i_2 setBlock7 = a2.k.g;
                    if (composer12.O || !Intrinsics.areEqual(composer12.M(), Integer.valueOf(currentHash7))) {
                        p4.e_2.k(currentHash7, composer12, currentHash7, setBlock7);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize7, composer12);
                    // The icon painter comes from y4.t_2.E(), tinted with secondaryText, sized by
                    // c_2.k with 48, with flags 432 and a null second argument.
                    o1.f_2 painterFolder = y4.t_2.E();
                    long iconTint = AetherColors.current().secondaryText;
                    m0.c1_2.b(painterFolder, null, androidx.compose.foundation.layout.c_2.k(fillModifierCompanion, 48), iconTint, composer12, 432, 0);
                    // 12 is passed for this description instead of the 8 used by the other empty
                    // states.
                    String stringResource14 = TextHelpers.renderFormattedText(fillModifierCompanion, 12, composer12, R.string.settings_select_skill_folder_description, composer12);
                    j2.i0 descriptionStyle7 = ((m0.f4_2) composer12.k(m0.g4.a)).k_2;
                    m0.c4_2.b(stringResource14, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle7, composer12, 0, 0, 65530);
                    String stringResource15 = TextHelpers.renderFormattedText(fillModifierCompanion, 16, composer12, R.string.settings_choose_folder, composer12);
                    // function0 is not passed directly. It is wrapped in ActionDelegate(1,
                    // function0), which is rebuilt and stored through h0 only when f reports a
                    // change or M() yields composerKey, and is then cast to d9.a_2 for the button.
                    boolean zChanged = composer12.f(function0);
                    Object value2 = composer12.M();
                    if (zChanged || value2 == composerKey) {
                        value2 = new ActionDelegate(1, function0);
                        composer12.h0(value2);
                    }
                    ComposeHelpers.ActionButton(stringResource15, (d9.a_2) value2, null, false, composer12, 0, 12);
                    composer12.q(true);
                }
                return emptyResult;
            default:
                p0.p_2 composer13 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.D()) {
                    composer13.R();
                } else {
                    // Reached by every index outside 0 to 10. It uses the same shell as case 3
                    // with the server strings, so an unexpected index still renders this empty
                    // state rather than throwing.
                    b1.q_2 modifierPadding8 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(fillModifierCompanion, 1.0f), 24);
                    b1.g_2 companion5 = b1.b_2.V;
                    x.t_2 measurePolicyRowMeasurePolicy8 = x.s_2.a(x.j_2.c, companion5, composer13, 48);
                    int currentHash8 = composer13.P;
                    p0.f1_2 compositionLocalMapCurrentCompositionLocalMap8 = composer13.m();
                    b1.q_2 modifierMaterialize8 = b1.a_2.c(modifierPadding8, composer13);
                    a2.l_2.a.getClass();
                    a2.j_2 uiNodeConstructor8 = a2.k.b;
                    composer13.b0();
                    if (composer13.O) {
                        composer13.l(uiNodeConstructor8);
                    } else {
                        composer13.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicyRowMeasurePolicy8, composer13);
                    p0.d_2.U(a2.k.e, compositionLocalMapCurrentCompositionLocalMap8, composer13);
                    a2.i_2 setBlock8 = a2.k.g;
                    if (composer13.O || !Intrinsics.areEqual(composer13.M(), Integer.valueOf(currentHash8))) {
                        p4.e_2.k(currentHash8, composer13, currentHash8, setBlock8);
                    }
                    p0.d_2.U(a2.k.d, modifierMaterialize8, composer13);
                    String stringResource16 = s1.c_2.X(R.string.settings_no_mcp_servers, composer13);
                    p0.e2_2 compositionLocal7 = m0.g4.a;
                    j2.i0 textStyle7 = ((m0.f4_2) composer13.k(compositionLocal7)).h;
                    m0.c4_2.b(stringResource16, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle7, composer13, 0, 0, 65530);
                    String stringResource17 = TextHelpers.renderFormattedText(fillModifierCompanion, 8, composer13, R.string.settings_add_mcp_server_description, composer13);
                    j2.i0 descriptionStyle8 = ((m0.f4_2) composer13.k(compositionLocal7)).k_2;
                    m0.c4_2.b(stringResource17, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle8, composer13, 0, 0, 65530);
                    ComposeHelpers.ActionButton(TextHelpers.renderFormattedText(fillModifierCompanion, 16, composer13, R.string.settings_add_server, composer13), function0, null, false, composer13, 0, 12);
                    composer13.q(true);
                }
                return emptyResult;
        }
    }
}
