/*
 * Each ScreenRenderer holds a case index and four captured values. When invoked with a composer
 * and an int, it emits one of twenty-one composable bodies picked by that index. Each constructor
 * fills dataA to dataD in its own positional order, and invoke casts every slot back to the type
 * its case expects, so the argument order at construction must match the slot a case reads. Many
 * branches forward all four values to a screen composable. Others lay out UI inline, cache
 * callbacks in the composer against the p0.l_2.a sentinel, or choose text and preview content from
 * an enum ordinal or from nullable fields. Every branch that completes returns o8.Unit.INSTANCE.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat.ComposeHelpers;
import app.agent.LlmCustomHeader;
import app.model.IndexedLambda;
import app.model.PairLambda;
import app.agent.LlmProviderConfig;
import app.agent.AppThemeMode;
import app.agent.RootSetupState;
import app.model.RowStatus;
import app.agent.AppLanguage;
import app.agent.InstalledSkill;
import app.agent.ScheduledTask;
import app.commands.SetupState;
import app.theme.AetherColors;

import com.baimoqilin.aether.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The two-argument invoke lets one class stand in for many composable lambdas; caseIndex is fixed
 * at construction and is never reassigned, so each instance always renders the same branch.
 */
public final class ScreenRenderer implements d9.Function2 {
    /**
     * Cases 0 to 19 have their own branch, and any other value, including negatives, falls into
     * the default branch that renders the language and theme containers.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: case 14 reads it as a RootSetupState, case 9 as a String and
     * case 5 as the visibility state, so its meaning changes with the case.
     */
    public final Object dataA;
    /**
     * Typed per case as well: case 14 reads a SetupState from it, case 2 the file label String,
     * and case 15 the two-argument active-change callback.
     */
    public final Object dataB;
    /**
     * Case 2 reads the ChatAttachment here, case 15 the list of InstalledSkill, and case 0 the
     * holder whose value becomes the terminal state.
     */
    public final Object dataC;
    /**
     * Often the trailing callback: case 14 takes onOpenTermux from it, case 6 the URL opener, and
     * case 2 the save action.
     */
    public final Object dataD;

    /**
     * Builds an instance fixed to case 14; unlike the generic constructor, it stores rootState in
     * dataA, setupState in dataB, the holder in dataC and the Termux callback in dataD, which is
     * exactly where case 14 reads them.
     */
    public ScreenRenderer(d9.a_2 onOpenTermux, RootSetupState rootState, SetupState setupState,
            p0.v0_2 stateHolder) {
        this.caseIndex = 14;
        this.dataA = rootState;
        this.dataB = setupState;
        this.dataC = stateHolder;
        this.dataD = onOpenTermux;
    }

    /**
     * The generic constructor stores the first argument in dataC, the second in dataA, the third
     * in dataB and the fourth in dataD; for example, new ScreenRenderer(x, y, z, w, 9) ends up
     * calling SettingsRows.optionRow(x, y, z, w, ...).
     */
    public ScreenRenderer(Object a, Object b, Object c, Object d, int i) {
        this.caseIndex = i;
        this.dataC = a;
        this.dataA = b;
        this.dataB = c;
        this.dataD = d;
    }

    // Each case index is the body of a different composable lambda.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the composer that every branch draws through, and p2 is an Integer whose low two
        // bits decide, in several branches, whether any content is emitted.
        p0.p_2 $composer = (p0.p_2) p1;
        // The base modifier companion from which each fresh modifier chain below starts, for
        // example the full-width and spacer modifiers.
        b1.n_2 modifierCompanion = b1.n_2.a;
        // Sentinel compared with the result of $composer.M(): when they match, no object is stored
        // yet, so a new callback is built and handed to $composer.h0.
        p0.p0_2 emptyValue = p0.l_2.a;
        switch (this.caseIndex) {
            case 0: {
                p0.d2_2 stateHolder = (p0.v0_2) this.dataC;
                p0.d2_2 ps = (p0.v0_2) this.dataA;
                p0.v0_2 pinnedArtifact = (p0.v0_2) this.dataB;
                p0.v0_2 pinnedArtifact2 = (p0.v0_2) this.dataD;
                // Only when p2 & 3 equals 2 and $composer.D() returns true does the branch call
                // R() and emit nothing; for example p2 = 6 gives 2 and reaches the D() check,
                // while p2 = 3 gives 3 and always renders.
                if ((((Integer) p2).intValue() & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // All four holders are read here and their current values are passed down as
                    // plain values; the two boolean holders themselves go into the setters below
                    // so changes can be written back.
                    d7.i_2 terminalState = (d7.i_2) stateHolder.getValue();
                    com.termux.terminal.c_2 terminalValue = (com.termux.terminal.c_2) ps.getValue();
                    boolean firstFlag = (Boolean) pinnedArtifact.getValue();
                    boolean secondFlag = (Boolean) pinnedArtifact2.getValue();
                    // The two M() reads come in a fixed order, first for the holder in dataB and
                    // then for the one in dataD; swapping the blocks would pair each stored setter
                    // with the wrong call.
                    Object firstSetter = $composer.M();
                    if (firstSetter == emptyValue) {
                        firstSetter = new StateSetter(pinnedArtifact, 3);
                        $composer.h0(firstSetter);
                    }
                    d9.Function1 onFirstChange = (d9.Function1) firstSetter;
                    Object secondSetter = $composer.M();
                    if (secondSetter == emptyValue) {
                        secondSetter = new StateSetter(pinnedArtifact2, 1);
                        $composer.h0(secondSetter);
                    }
                    // Both booleans and both setters reach TerminalExtraKeys together with the
                    // terminal state and value taken from dataC and dataA.
                    ComposeHelpers.TerminalExtraKeys(terminalState, terminalValue, firstFlag, secondFlag, onFirstChange,
                            (d9.Function1) secondSetter, $composer, 221184);
                }
                return o8.Unit.INSTANCE;
            }
            // Case 1 animates a section in and out: the visibility from dataC controls it, and the
            // three callbacks go into a SectionContent wrapped by x0.f_2.b under a fixed key.
            case 1: {
                s.j0 visibility = (s.j0) this.dataC;
                d9.Function0 function0 = (d9.Function0) this.dataA;
                d9.Function0 function02 = (d9.Function0) this.dataB;
                d9.Function0 showToc = (d9.Function0) this.dataD;
                if ((((Integer) p2).intValue() & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    androidx.compose.animation.a_2.b(visibility, null,
                            r.b0_2.b(null, 3).a(r.b0_2.d(null, 0.92F, 0L, 5)),
                            r.b0_2.c(null, 3).a(r.b0_2.e(0.96F, 5, 0L)), null,
                            x0.f_2.b(1470672276, new SectionContent(function0, function02, showToc, 0), $composer),
                            $composer, 200064);
                }
                return o8.Unit.INSTANCE;
            }
            // Case 2 builds the attachment preview panel. It is an outer column holding a header
            // row (icon box, name and summary, close label), a preview chosen by the attachment
            // kind, and an action row with a save chip.
            case 2: {
                ChatAttachment attachment = (ChatAttachment) this.dataC;
                // The kind is read once at the start and drives two choices below: which icon
                // fills the header box, and which preview renderer the ordinal switch calls.
                AttachmentKind attachmentKind = attachment.kind;
                d9.Function0 function03 = (d9.Function0) this.dataA;
                String fileLabel = (String) this.dataB;
                d9.Function0 function04 = (d9.Function0) this.dataD;
                if ((3 & ((Integer) p2).intValue()) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // The outer chain applies full width, then padding of 18 and 24, then shadow
                    // and clipping with corner radius 30, then the panel color adjusted with
                    // 0.98F, and finally inner padding of 18.
                    b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    float horizontalPadding = 18;
                    float verticalPadding = 24;
                    b1.q_2 modifier = androidx.compose.foundation.layout.a_2.j(fillWidth, horizontalPadding,
                            verticalPadding);
                    float cornerRadius = 30;
                    b1.q_2 modifier2 = ha.d_2.l(ha.l_2.K(modifier, verticalPadding, c0.e_2.a(cornerRadius),
                            AetherColors.current().shadow, AetherColors.current().shadow, 4), c0.e_2.a(cornerRadius));
                    long panelColor = i1.x_2.b(0.98F, AetherColors.current().panel);
                    ha.n_2 rectangleShape = i1.s_2.a;
                    b1.q_2 container = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.a_2.b(modifier2, panelColor, rectangleShape), horizontalPadding);
                    x.b_2 topArrangement = x.j_2.a;
                    x.g_2 columnSpacing = new x.g_2(16);
                    b1.g_2 startAlignment = b1.b_2.U;
                    // Every nested layout in this case follows one sequence: read P and m(), call
                    // b0, then l(nodeConstructor) if O is set or k0 otherwise, then apply the
                    // policy, locals, key hash and modifier. A matching q(true) closes it later.
                    x.t_2 columnPolicy = x.s_2.a(columnSpacing, startAlignment, $composer, 6);
                    int columnKeyHash = $composer.P;
                    p0.f1_2 columnLocals = $composer.m();
                    b1.q_2 columnModifier = b1.a_2.c(container, $composer);
                    a2.j_2 nodeConstructor = a2.k.b;
                    // Opens the outer column; it is closed by the last of the two q(true) calls at
                    // the very end of this case.
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.k0();
                    }
                    a2.i_2 setMeasurePolicy = a2.k.f;
                    p0.d_2.U(setMeasurePolicy, columnPolicy, $composer);
                    a2.i_2 setLocals = a2.k.e;
                    p0.d_2.U(setLocals, columnLocals, $composer);
                    a2.i_2 setKeyHash = a2.k.g;
                    // The key hash is written only when O is set or the value from M() differs
                    // from the hash, as decided by e9.k.a; otherwise the stored value is left as
                    // it is.
                    if ($composer.O || !e9.k.a($composer.M(), columnKeyHash)) {
                        p4.e_2.k(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                    }
                    a2.i_2 setModifier = a2.k.d;
                    p0.d_2.U(setModifier, columnModifier, $composer);
                    b1.q_2 modifier3 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    b1.h_2 centerVertically = b1.b_2.S;
                    // The header row spaces its children by 12 and aligns them with b1.b_2.S; the
                    // outer column spaces its children by 16.
                    x.q0_2 headerPolicy = x.p0_2.a(new x.g_2(12), centerVertically, $composer, 54);
                    int headerKeyHash = $composer.P;
                    p0.f1_2 headerLocals = $composer.m();
                    b1.q_2 headerModifier = b1.a_2.c(modifier3, $composer);
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.k0();
                    }
                    p0.d_2.U(setMeasurePolicy, headerPolicy, $composer);
                    p0.d_2.U(setLocals, headerLocals, $composer);
                    if ($composer.O || !e9.k.a($composer.M(), headerKeyHash)) {
                        p4.e_2.k(headerKeyHash, $composer, headerKeyHash, setKeyHash);
                    }
                    p0.d_2.U(setModifier, headerModifier, $composer);
                    // The icon box gets size 40 through layout.c_2.k, is clipped with c0.e_2.a,
                    // and is filled with the theme surface color.
                    b1.q_2 modifier5 = androidx.compose.foundation.a_2.b(ha.d_2.l(
                            androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), c0.e_2.a),
                            AetherColors.current().surface, rectangleShape);
                    y1.c0_2 iconBoxPolicy = x.p_2.e(b1.b_2.M, false);
                    int iconBoxKeyHash = $composer.P;
                    p0.f1_2 iconBoxLocals = $composer.m();
                    b1.q_2 iconBoxModifier = b1.a_2.c(modifier5, $composer);
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.k0();
                    }
                    p0.d_2.U(setMeasurePolicy, iconBoxPolicy, $composer);
                    p0.d_2.U(setLocals, iconBoxLocals, $composer);
                    if ($composer.O || !e9.k.a($composer.M(), iconBoxKeyHash)) {
                        p4.e_2.k(iconBoxKeyHash, $composer, iconBoxKeyHash, setKeyHash);
                    }
                    p0.d_2.U(setModifier, iconBoxModifier, $composer);
                    // Image attachments get the icon from a.a_2.r(); every other kind gets
                    // ha.d_2.x(). Both are tinted with onSurface.
                    m0.c1_2.b(attachmentKind == AttachmentKind.Image ? a.a_2.r() : ha.d_2.x(), null, null,
                            AetherColors.current().onSurface, $composer, 48, 4);
                    // Closes the icon box opened at the b0 call above; without it the text column
                    // would be nested inside the box instead of sitting next to it in the header
                    // row.
                    $composer.q(true);
                    if (!(1.0F > 0.0)) {
                        String d = app.agent.TextHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(d.toString());
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                            : Float.MAX_VALUE, true);
                    // The text column is measured with the weight element built above, so the name
                    // and summary share the row space that the icon box and close label leave
                    // free.
                    x.t_2 textPolicy = x.s_2.a(x.j_2.c, startAlignment, $composer, 0);
                    int textKeyHash = $composer.P;
                    p0.f1_2 textLocals = $composer.m();
                    b1.q_2 textModifier = b1.a_2.c(weight, $composer);
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.k0();
                    }
                    p0.d_2.U(setMeasurePolicy, textPolicy, $composer);
                    p0.d_2.U(setLocals, textLocals, $composer);
                    if ($composer.O || !e9.k.a($composer.M(), textKeyHash)) {
                        p4.e_2.k(textKeyHash, $composer, textKeyHash, setKeyHash);
                    }
                    p0.d_2.U(setModifier, textModifier, $composer);
                    // The attachment name is drawn in the typography h style; the summary line
                    // below it uses the l style in the onSurfaceVariant color.
                    String attachmentName = attachment.name;
                    p0.e2_2 typographyLocal = m0.g4.a;
                    j2.i0 titleStyle = ((m0.f4_2) $composer.k(typographyLocal)).h;
                    m0.c4_2.b(attachmentName, null, AetherColors.current().onSurface, 0L, null, 0L, null, 0L, 2, false, 2,
                            0, titleStyle, $composer, 0, 3120, 55290);
                    // formatSummaryLine combines the file label from dataB with the attachment to
                    // make the subtitle.
                    String string = AgentDisplayUiKt.formatSummaryLine(fileLabel, attachment);
                    j2.i0 subtitleStyle = ((m0.f4_2) $composer.k(typographyLocal)).l;
                    m0.c4_2.b(string, null, AetherColors.current().onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, subtitleStyle, $composer, 0, 0, 65530);
                    // Closes the text column; the close label that follows is therefore placed in
                    // the header row, not under the name.
                    $composer.q(true);
                    int stringResId = R.string.attachment_close_preview;
                    // The close label calls the callback from dataA when tapped, and its text
                    // comes from the attachment_close_preview resource.
                    AgentDisplayUiKt.RenderHeaderLabel(qa.b_2.s(), s1.c_2.X(stringResId, $composer), false, function03, $composer,
                            0);
                    // Closes the header row, so the preview below becomes a direct child of the
                    // outer column.
                    $composer.q(true);
                    // Ordinal 0 calls renderPreviewCard and ordinal 1 calls
                    // renderAttachmentPreview, each inside its own X and q(false) group; any other
                    // ordinal throws from unexpectedBranch.
                    switch (attachmentKind.ordinal()) {
                        case 0:
                            $composer.X(358869549);
                            AgentDisplayUiKt.renderPreviewCard(0, attachment, $composer);
                            $composer.q(false);
                            break;
                        case 1:
                            $composer.X(358871916);
                            AgentDisplayUiKt.renderAttachmentPreview(0, attachment, $composer);
                            $composer.q(false);
                            break;
                        default:
                            throw app.agent.TextHelpers.unexpectedBranch($composer, 358867621, false);
                    }
                    // The action row spaces its children by 10, aligns them with b1.b_2.R, and
                    // takes the plain companion modifier with no width of its own.
                    x.q0_2 actionsPolicy = x.p0_2.a(new x.g_2(10), b1.b_2.R, $composer, 6);
                    int actionsKeyHash = $composer.P;
                    p0.f1_2 actionsLocals = $composer.m();
                    b1.q_2 actionsModifier = b1.a_2.c(modifierCompanion, $composer);
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.k0();
                    }
                    p0.d_2.U(setMeasurePolicy, actionsPolicy, $composer);
                    p0.d_2.U(setLocals, actionsLocals, $composer);
                    if ($composer.O || !e9.k.a($composer.M(), actionsKeyHash)) {
                        p4.e_2.k(actionsKeyHash, $composer, actionsKeyHash, setKeyHash);
                    }
                    p0.d_2.U(setModifier, actionsModifier, $composer);
                    o1.f_2 downloadIcon = ha.l_2.d;
                    // The download vector is built only while the static field ha.l_2.d is null,
                    // and it is then stored there, so later passes reuse the same object without
                    // rebuilding the path.
                    if (downloadIcon == null) {
                        o1.e_2 iconBuilder = new o1.e_2("Rounded.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int defaultFillType = o1.h0_2.a;
                        i1.t0_2 fill = new i1.t0_2(i1.x_2.b);
                        e9.y_2 path = new e9.y_2(2, (byte) 0);
                        path.n(16.59f, 9.0f);
                        path.j(15.0f);
                        path.w(4.0f);
                        path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.k(-4.0f);
                        path.i(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.x(5.0f);
                        path.j(7.41f);
                        path.i(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
                        path.m(4.59f, 4.59f);
                        path.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.m(4.59f, -4.59f);
                        path.i(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f);
                        path.g();
                        path.n(5.0f, 19.0f);
                        path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.k(12.0f);
                        path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.r(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.j(6.0f);
                        path.i(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.g();
                        // The finished path is added to the builder with a fill brush and alpha
                        // 1.0F before b() produces the vector that is cached below.
                        o1.e_2.a(iconBuilder, path.I, fill, null, 1.0F, 0, 2, 1.0F);
                        downloadIcon = iconBuilder.b();
                        ha.l_2.d = downloadIcon;
                    }
                    // The save chip uses the common_save label and the cached download icon, and
                    // calls the callback from dataD.
                    SurfaceScreens.showActionChip(384, function04, s1.c_2.X(R.string.common_save, $composer), downloadIcon,
                            $composer);
                    // These two q(true) calls close the action row and then the outer column, in
                    // the reverse of the order they were opened.
                    $composer.q(true);
                    $composer.q(true);
                }
                return o8.Unit.INSTANCE;
            }
            // Case 3 does no bit check; it passes subtitle, title, modifier and content straight
            // to CollapsibleSection.
            case 3: {
                String subtitle = (String) this.dataC;
                String title = (String) this.dataA;
                b1.q_2 modifier6 = (b1.q_2) this.dataB;
                x0.a_2 content = (x0.a_2) this.dataD;
                AgentDisplayUiKt.CollapsibleSection(subtitle, title, (b1.Modifier) modifier6, (x0.ComposableContent) content, (p0.Composer) $composer, p0.d_2.Y(24577));
                return o8.Unit.INSTANCE;
            }
            // Case 4 shows the usage statistics panel for dataC and the Long from dataA, with a
            // modifier built from a cached callback.
            case 4: {
                ChatUsageStatistics debugInfo = (ChatUsageStatistics) this.dataC;
                Long lastContextDebug = (Long) this.dataA;
                p0.d2_2 expanded = (p0.d2_2) this.dataB;
                p0.d2_2 stateHolder2 = (p0.d2_2) this.dataD;
                if ((3 & ((Integer) p2).intValue()) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // The callback is rebuilt whenever the composer reports that either holder
                    // changed, or when no callback is stored yet; otherwise the stored PairLambda
                    // is reused.
                    boolean changed = $composer.f(expanded) | $composer.f(stateHolder2);
                    Object rememberedValue = $composer.M();
                    if (changed || rememberedValue == emptyValue) {
                        rememberedValue = new PairLambda(expanded, 15, stateHolder2);
                        $composer.h0(rememberedValue);
                    }
                    // The cached PairLambda is passed through androidx.compose.ui.graphics.a_2.a
                    // onto the companion modifier and becomes the modifier given to
                    // statisticsPanel.
                    AgentDisplayUiKt.statisticsPanel(debugInfo, lastContextDebug,
                            androidx.compose.ui.graphics.a_2.a(modifierCompanion, (d9.Function1) rememberedValue),
                            $composer, 0);
                }
                return o8.Unit.INSTANCE;
            }
            // Case 5 matches the four-argument constructor at the end of the class: visibility in
            // dataA, holder in dataC, and the two callbacks in dataB and dataD.
            case 5: {
                s.j0 visibility2 = (s.j0) this.dataA;
                p0.v0_2 stateHolder4 = (p0.v0_2) this.dataC;
                d9.Function0 function05 = (d9.Function0) this.dataB;
                d9.Function0 function06 = (d9.Function0) this.dataD;
                if ((((Integer) p2).intValue() & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    r.g0_2 enterScale = r.b0_2.b(null, 3).a(r.b0_2.d(null, 0.92F, i1.s_2.i(1.0F, 1.0F), 1));
                    // IndexedLambda(28) and IndexedLambda(29) are created once, when M() yields
                    // the sentinel. They are then reused, and their inputs never change, so no
                    // change check is needed.
                    Object rememberedValue2 = $composer.M();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new IndexedLambda(28);
                        $composer.h0(rememberedValue2);
                    }
                    r.g0_2 enterTransition = enterScale.a(r.b0_2.h((d9.Function1) rememberedValue2));
                    r.h0_2 exitScale = r.b0_2.c(null, 3).a(r.b0_2.e(0.96F, 1, i1.s_2.i(1.0F, 1.0F)));
                    Object rememberedValue3 = $composer.M();
                    if (rememberedValue3 == emptyValue) {
                        rememberedValue3 = new IndexedLambda(29);
                        $composer.h0(rememberedValue3);
                    }
                    // The enter and exit transitions built above wrap a SectionContent that
                    // receives the holder and both callbacks.
                    androidx.compose.animation.a_2.b(visibility2, null, enterTransition,
                            exitScale.a(r.b0_2.i((d9.Function1) rememberedValue3)), null,
                            x0.f_2.b(392060287, new SectionContent(stateHolder4, function05, function06), $composer),
                            $composer, 196608);
                }
                return o8.Unit.INSTANCE;
            }
            // Case 6 shows a markdown image in one of three forms: bitmap, HTML media or a text
            // message. It then adds an optional link to the original.
            case 6: {
                ha.n_2 rectangleShape2 = i1.s_2.a;
                MarkdownImageLoadResult image = (MarkdownImageLoadResult) this.dataC;
                String altText = (String) this.dataA;
                String imageUrl = (String) this.dataB;
                d9.Function1 openUrl = (d9.Function1) this.dataD;
                if ((3 & ((Integer) p2).intValue()) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // The bitmap takes priority over the HTML, and the HTML over the error text;
                    // all three forms use the same full-width modifier, clipped at 24 and filled
                    // with the surface color.
                    if (image.bitmap != null) {
                        $composer.X(985905799);
                        MarkdownViews.remoteImage(image.bitmap, altText,
                                androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.c(
                                        modifierCompanion, 1.0F), c0.e_2.a(24)), AetherColors.current().surface,
                                        rectangleShape2), $composer, 384);
                        $composer.q(false);
                    } else if (image.html != null) {
                        $composer.X(985918656);
                        ColumnLayoutKt.MarkdownMedia(image.html, new MarkdownMediaLayout(null, Integer.valueOf(820), false, 23),
                                1, 820,
                                androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.c(
                                        modifierCompanion, 1.0F), c0.e_2.a(24)), AetherColors.current().surface,
                                        rectangleShape2), AetherColors.current().surface, null, null, $composer, 3456, 192);
                        $composer.q(false);
                    } else {
                        // Each of the three branches pairs an X call with a q(false), so every
                        // path through this block makes the same number of calls of each kind.
                        $composer.X(499314618);
                        String text = image.error;
                        // When the result has no error text, the markdown_preview_unavailable
                        // resource is used instead; when it has one, an empty X and q(false) pair
                        // runs so both paths keep matching groups.
                        if (text == null) {
                            text = app.agent.TextHelpers.groupedString($composer, 985939643,
                                    R.string.markdown_preview_unavailable, $composer, false);
                        } else {
                            $composer.X(985939023);
                            $composer.q(false);
                        }
                        j2.i0 textStyle = ((m0.f4_2) $composer.k(m0.g4.a)).k_2;
                        m0.c4_2.b(text, null, AetherColors.current().onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, textStyle, $composer, 0, 0, 65530);
                        $composer.q(false);
                    }
                    // The link appears only when imageUrl is non-null and m9.i_2.u0(imageUrl)
                    // returns false. Otherwise an empty group is emitted instead.
                    if (imageUrl != null && !m9.i_2.u0(imageUrl)) {
                        $composer.X(499614667);
                        String string4 = s1.c_2.X(R.string.markdown_open_original, $composer);
                        j2.i0 linkStyle = ((m0.f4_2) $composer.k(m0.g4.a)).k_2;
                        long linkColor = AetherColors.current().link;
                        // The click action is rebuilt whenever openUrl or imageUrl changes, so
                        // tapping the link always passes the current URL to the current opener.
                        boolean changed2 = $composer.f(openUrl) | $composer.f(imageUrl);
                        Object rememberedValue4 = $composer.M();
                        if (changed2 || rememberedValue4 == emptyValue) {
                            rememberedValue4 = new StringCallbackAction(1, imageUrl, openUrl);
                            $composer.h0(rememberedValue4);
                        }
                        // The link text is made clickable through
                        // androidx.compose.foundation.a_2.f with the cached action and is drawn in
                        // the theme link color.
                        m0.c4_2.b(string4, androidx.compose.foundation.a_2.f(7, modifierCompanion,
                                (d9.Function0) rememberedValue4, null, false), linkColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, linkStyle, $composer, 0, 0, 65528);
                        $composer.q(false);
                    } else {
                        $composer.X(499886940);
                        $composer.q(false);
                    }
                }
                return o8.Unit.INSTANCE;
            }
            // Cases 7 to 13 each forward their four slots in dataC, dataA, dataB, dataD order to a
            // single composable, without the bit check used elsewhere.
            case 7: {
                i1.h_2 imageVector = (i1.h_2) this.dataC;
                String contentDescription = (String) this.dataA;
                MarkdownMediaLayout imageLoadRequest = (MarkdownMediaLayout) this.dataB;
                b1.q_2 imageModifier = (b1.q_2) this.dataD;
                MarkdownViews.bitmapImage(imageVector, contentDescription, imageLoadRequest, imageModifier, $composer,
                        p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // The cell list, the ArrayList of lines, the click callback and the fade span all go
            // to TableBlock.
            case 8: {
                List list = (List) this.dataC;
                ArrayList lines = (ArrayList) this.dataA;
                d9.Function1 onClick = (d9.Function1) this.dataB;
                MarkdownFadeSpan sessionOptions = (MarkdownFadeSpan) this.dataD;
                ColumnLayoutKt.TableBlock(list, lines, onClick, sessionOptions, $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            case 9: {
                String str2 = (String) this.dataC;
                String str3 = (String) this.dataA;
                RowStatus rowStatus = (RowStatus) this.dataB;
                d9.Function0 onClickAction = (d9.Function0) this.dataD;
                SettingsRows.optionRow(str2, str3, rowStatus, onClickAction, $composer, p0.d_2.Y(385));
                return o8.Unit.INSTANCE;
            }
            case 10: {
                String str4 = (String) this.dataC;
                String str5 = (String) this.dataA;
                List list2 = (List) this.dataB;
                d9.Function1 onClick2 = (d9.Function1) this.dataD;
                ProviderFormComposables.providerSelector(str4, str5, list2, onClick2, $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // Case 11 passes the header list and the add, edit and remove callbacks to
            // customHeadersSection.
            case 11: {
                List hostsConfig = (List) this.dataC;
                d9.Function0 addHost = (d9.Function0) this.dataA;
                d9.f_2 editHost = (d9.f_2) this.dataB;
                d9.Function1 removeHost = (d9.Function1) this.dataD;
                ProviderFormComposables.customHeadersSection(hostsConfig, addHost, editHost, removeHost, $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // Case 12 renders a single header row with separate callbacks for a name change, a
            // value change and removal.
            case 12: {
                LlmCustomHeader headerUi = (LlmCustomHeader) this.dataC;
                d9.Function1 onHeaderNameChange = (d9.Function1) this.dataA;
                d9.Function1 onHeaderValueChange = (d9.Function1) this.dataB;
                d9.Function0 onRemoveHeader = (d9.Function0) this.dataD;
                ProviderFormComposables.headerRow(headerUi, onHeaderNameChange, onHeaderValueChange, onRemoveHeader,
                        $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            case 13: {
                String str6 = (String) this.dataC;
                String str7 = (String) this.dataA;
                String str8 = (String) this.dataB;
                ArrayList arrayList = (ArrayList) this.dataD;
                SharedViews.detailCard(str6, str7, str8, arrayList, $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // Case 14 builds the root setup card itself, working out the body text from the issue
            // before calling rootSetupCard; case 17 calls the same card with text that is already
            // worked out.
            case 14: {
                RootSetupState rootState = (RootSetupState) this.dataA;
                SetupState setupState = (SetupState) this.dataB;
                p0.v0_2 stateHolder5 = (p0.v0_2) this.dataC;
                d9.a_2 onOpenTermux = (d9.a_2) this.dataD;
                if ((3 & ((Integer) p2).intValue()) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    String title2 = s1.c_2.X(R.string.settings_root_automatic_setup, $composer);
                    int bodyResId;
                    int groupKey;
                    // Ordinals 0 and 4 choose the unavailable body, 1 and 2 the available body, 3
                    // the ready body, and 5 to 7 the failed body. For example, ordinal 6 selects
                    // settings_root_setup_body_failed under group key -1837719309, while an
                    // ordinal of 8 or more throws.
                    switch (rootState.issue.ordinal()) {
                        case 0:
                        case 4:
                            bodyResId = R.string.settings_root_setup_body_unavailable;
                            groupKey = -1837724680;
                            break;
                        case 1:
                        case 2:
                            bodyResId = R.string.settings_root_setup_body_available;
                            groupKey = -1837728618;
                            break;
                        case 3:
                            bodyResId = R.string.settings_root_setup_body_ready;
                            groupKey = -1837732366;
                            break;
                        case 5:
                        case 6:
                        case 7:
                            bodyResId = R.string.settings_root_setup_body_failed;
                            groupKey = -1837719309;
                            break;
                        default:
                            throw app.agent.TextHelpers.unexpectedBranch($composer, -1837733753, false);
                    }
                    // The chosen resource is resolved inside a group whose key depends on the
                    // branch, so each body text has its own group key.
                    String subtitle2 = app.agent.TextHelpers.groupedString($composer, groupKey, bodyResId, $composer, false);
                    // The copy action is rebuilt if any of the four captured inputs changed, so it
                    // never holds an old setup state or callback.
                    boolean invalid = $composer.f(setupState) | $composer.f(rootState) | $composer.f(stateHolder5)
                            | $composer.f(onOpenTermux);
                    Object rememberedValue5 = $composer.M();
                    if (invalid || rememberedValue5 == emptyValue) {
                        rememberedValue5 = new CopyTermuxCommandAction(onOpenTermux, rootState, setupState,
                                stateHolder5);
                        $composer.h0(rememberedValue5);
                    }
                    // The remembered CopyTermuxCommandAction is passed to rootSetupCard as its
                    // action callback, next to the resolved title and body.
                    SettingsViews.rootSetupCard(title2, rootState, subtitle2,
                            (d9.a_2) (e9.i_2) rememberedValue5, $composer, 0);
                }
                return o8.Unit.INSTANCE;
            }
            // Case 15 lists installed skills under a description, or shows a single container that
            // calls the manage callback when the list is empty.
            case 15: {
                List skills = (List) this.dataC;
                d9.Function0 onManageSkills = (d9.Function0) this.dataA;
                d9.Function2 onActiveChange = (d9.Function2) this.dataB;
                d9.Function1 onSkillClick = (d9.Function1) this.dataD;
                if ((((Integer) p2).intValue() & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    String description = s1.c_2.X(R.string.settings_skills_description, $composer);
                    j2.i0 descriptionStyle = ((m0.f4_2) $composer.k(m0.g4.a)).l;
                    long descriptionColor = AetherColors.current().onSurfaceVariant;
                    m0.c4_2.b(description, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4, 0.0F, 2),
                            descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, $composer, 48,
                            0, 65528);
                    // A spacer of 16 separates the description from the skill list, or from the
                    // empty-state container.
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16), $composer);
                    if (skills.isEmpty()) {
                        $composer.X(1721308615);
                        ComposeHelpers.BottomSheetContainer(x0.f_2.b(-2052729327, new SettingsSectionLambda(3, onManageSkills),
                                $composer), $composer, 6);
                        $composer.q(false);
                    } else {
                        $composer.X(1722384532);
                        // Each skill gets its own pair of cached callbacks, keyed on the callback
                        // through f and on the skill through h, so rows do not share a toggle or
                        // click handler.
                        for (InstalledSkill skill : (List<InstalledSkill>) skills) {
                            boolean changed3 = $composer.f(onActiveChange) | $composer.h(skill);
                            Object rememberedValue6 = $composer.M();
                            if (changed3 || rememberedValue6 == emptyValue) {
                                // The toggle wraps onActiveChange together with this skill, so the
                                // two-argument callback receives the skill along with the new
                                // value.
                                rememberedValue6 = new PairLambda(onActiveChange, 23, skill);
                                $composer.h0(rememberedValue6);
                            }
                            d9.Function1 onToggle = (d9.Function1) rememberedValue6;
                            boolean changed4 = $composer.f(onSkillClick) | $composer.h(skill);
                            Object rememberedValue7 = $composer.M();
                            if (changed4 || rememberedValue7 == emptyValue) {
                                // Tapping a row passes this skill to onSkillClick through
                                // SessionSelectAction.
                                rememberedValue7 = new SessionSelectAction(onSkillClick, skill, 1);
                                $composer.h0(rememberedValue7);
                            }
                            SettingsViews.skillRow(skill, onToggle, (d9.Function0) rememberedValue7, $composer, 0);
                            // A spacer of 12 follows every row, including the last, so three
                            // skills produce three rows and three spacers.
                            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12), $composer);
                        }
                        $composer.q(false);
                    }
                }
                return o8.Unit.INSTANCE;
            }
            // Case 16 forwards the provider config and its edit, remove and toggle callbacks to
            // providerRow.
            case 16: {
                LlmProviderConfig providerConfigUi = (LlmProviderConfig) this.dataC;
                d9.Function1 onEditConfig = (d9.Function1) this.dataA;
                d9.Function0 onRemoveConfig = (d9.Function0) this.dataB;
                d9.Function0 onToggleEnabled = (d9.Function0) this.dataD;
                SettingsViews.providerRow(providerConfigUi, onEditConfig, onRemoveConfig, onToggleEnabled, $composer,
                        p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // Case 17 passes already resolved title and body strings to rootSetupCard, together
            // with a plain callback.
            case 17: {
                String str9 = (String) this.dataC;
                RootSetupState rootState2 = (RootSetupState) this.dataA;
                String str10 = (String) this.dataB;
                d9.Function0 function07 = (d9.Function0) this.dataD;
                SettingsViews.rootSetupCard(str9, rootState2, str10, function07, $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // Case 18 forwards the label, the text state, the change callback and the clear
            // callback to clearableField.
            case 18: {
                String label = (String) this.dataC;
                p2.w_2 state = (p2.w_2) this.dataA;
                d9.Function1 onValueChange = (d9.Function1) this.dataB;
                d9.Function0 onClear = (d9.Function0) this.dataD;
                SettingsViews.clearableField(label, state, onValueChange, onClear, $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // Case 19 forwards the scheduled task and its edit, delete and toggle callbacks to
            // taskRow.
            case 19: {
                ScheduledTask taskUi = (ScheduledTask) this.dataC;
                d9.Function1 onEditTask = (d9.Function1) this.dataA;
                d9.Function0 onDeleteTask = (d9.Function0) this.dataB;
                d9.Function0 onToggleEnabled2 = (d9.Function0) this.dataD;
                SettingsViews.taskRow(taskUi, onEditTask, onDeleteTask, onToggleEnabled2, $composer, p0.d_2.Y(1));
                return o8.Unit.INSTANCE;
            }
            // The default branch handles every index outside 0 to 19 and shows the language
            // container followed by the theme container.
            default: {
                AppLanguage runtimeConfig = (AppLanguage) this.dataC;
                d9.Function1 onSave = (d9.Function1) this.dataA;
                AppThemeMode renderConfig = (AppThemeMode) this.dataB;
                d9.Function1 onSaveRenderMode = (d9.Function1) this.dataD;
                if ((3 & ((Integer) p2).intValue()) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // The language container wraps LambdaDispatcher(runtimeConfig, 11, onSave),
                    // and the theme container below wraps LambdaDispatcher(renderConfig, 12,
                    // onSaveRenderMode), each under a fixed key.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-580507133, new LambdaDispatcher(runtimeConfig, 11, onSave),
                            $composer), $composer, 6);
                    // A spacer of 16 between the two containers keeps the language and theme
                    // sections apart.
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16), $composer);
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(1263293676, new LambdaDispatcher(renderConfig, 12,
                            onSaveRenderMode), $composer), $composer, 6);
                }
                return o8.Unit.INSTANCE;
            }
        }
    }

    /**
     * Uses the same slot mapping as the five-argument constructor, with the last argument as the
     * case index.
     */
    public ScreenRenderer(Object a, Object b, Object c, Object d, int flags, int i) {
        this.caseIndex = i;
        this.dataC = a;
        this.dataA = b;
        this.dataB = c;
        this.dataD = d;
    }

    /**
     * Builds an instance fixed to case 5. Visibility goes to dataA, the holder to dataC, and the
     * two callbacks to dataB and dataD, matching where case 5 reads them.
     */
    public ScreenRenderer(s.j0 visibility, p0.v0_2 stateHolder, d9.Function0 first, d9.Function0 second) {
        this.caseIndex = 5;
        this.dataA = visibility;
        this.dataC = stateHolder;
        this.dataB = first;
        this.dataD = second;
    }
}
