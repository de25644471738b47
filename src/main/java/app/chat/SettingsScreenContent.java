/*
 * Builds the settings screen body from values captured at construction. The outer box uses the
 * FillElement value padded by innerPadding. Inside it sits a column of six section cards separated
 * by spacers, followed by a SettingsScreens.SkillDetailContainer that carries the title and the
 * back callback. Each card wraps a section object built from the captured strings, flags and
 * counts, and every section receives the same onAction callback. When the change bits and
 * composer.D() call for it, f calls composer.R() instead and skips the whole build.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;
import app.agent.ComposerConfig;

public final class SettingsScreenContent implements d9.f_2 {
    /**
     * Extra top space, applied through the column's padding chain rather than to the outer box.
     */
    public final float topPadding;
    public final d9.a_2 onBackClick;
    public final String executionModeSummary;
    public final d9.c_2 onAction;
    public final String rootExecutorMessage;
    public final String executorStatusText;
    public final boolean executorReady;
    public final String executorHint;
    public final int composerDefaultAgentSwitchCount;
    public final int composerPrimaryAddedToolCount;
    public final int composerPrimaryRemovedToolCount;
    public final boolean composerSubagentEnabled;
    public final boolean composerSubagentExpanded;
    public final boolean composerAccessMode;
    public final ComposerConfig composerConfig;
    public final String settingsSectionHint;
    public final d9.a_2 onOpenSettingsSection;
    /**
     * Used only by the IntStateSetter created for the top bar's state-change callback.
     */
    public final p0.z0_2 state;

    public SettingsScreenContent(float topPadding, d9.a_2 onBackClick, String executionModeSummary, d9.c_2 onAction,
            String rootExecutorMessage, String executorStatusText, boolean executorReady, String executorHint,
            int composerDefaultAgentSwitchCount, int composerPrimaryAddedToolCount,
            int composerPrimaryRemovedToolCount, boolean composerSubagentEnabled, boolean composerSubagentExpanded,
            boolean composerAccessMode, ComposerConfig composerConfig, String settingsSectionHint,
            d9.a_2 onOpenSettingsSection, p0.z0_2 state) {
        this.topPadding = topPadding;
        this.onBackClick = onBackClick;
        this.executionModeSummary = executionModeSummary;
        this.onAction = onAction;
        this.rootExecutorMessage = rootExecutorMessage;
        this.executorStatusText = executorStatusText;
        this.executorReady = executorReady;
        this.executorHint = executorHint;
        this.composerDefaultAgentSwitchCount = composerDefaultAgentSwitchCount;
        this.composerPrimaryAddedToolCount = composerPrimaryAddedToolCount;
        this.composerPrimaryRemovedToolCount = composerPrimaryRemovedToolCount;
        this.composerSubagentEnabled = composerSubagentEnabled;
        this.composerSubagentExpanded = composerSubagentExpanded;
        this.composerAccessMode = composerAccessMode;
        this.composerConfig = composerConfig;
        this.settingsSectionHint = settingsSectionHint;
        this.onOpenSettingsSection = onOpenSettingsSection;
        this.state = state;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3) {
        x.l0_2 innerPadding = (x.l0_2) o1;
        p0.p_2 composer = (p0.p_2) o2;
        int changed = (Integer) o3;
        e9.k.e("innerPadding", innerPadding);
        // If the 2 and 4 bits of changed are both clear, a bit is added from
        // composer.f(innerPadding): 4 when it returns true, 2 otherwise. The masked result must
        // then equal 18 (0x10 and 0x2 set, 0x1 clear) before composer.D() is asked. Example:
        // changed 16 with f returning false becomes 18 and may skip; changed 0 becomes 2 or 4 and
        // always builds.
        if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18
                && composer.D()) {
            composer.R();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(fillMaxSize, innerPadding);
            y1.c0_2 boxMeasurePolicy = x.p_2.e(b1.b_2.I, false);
            // The outer node follows a fixed order: b0, then l(nodeFactory) when composer.O is
            // true or k0 otherwise, then the measure policy, locals, composite key and modifier
            // through the a2.k setters. The column below repeats the same order.
            int boxCompositeKey = composer.P;
            p0.f1_2 boxLocals = composer.m();
            b1.q_2 boxModifier = b1.a_2.c(paddedModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, boxMeasurePolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, boxLocals, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            // The composite key is written only when composer.O is true or the value from
            // composer.M() differs from it, so an unchanged key is not written again.
            if (composer.O || !e9.k.a(composer.M(), boxCompositeKey)) {
                p4.e_2.k(boxCompositeKey, composer, boxCompositeKey, setCompositeKey);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, boxModifier, composer);
            // Starts from the FillElement value, then threads t.l1_2 calls, topPadding as the
            // second of four float paddings and a value of 20 before the two x.c_2 wrappers.
            b1.q_2 columnModifier = x.c_2.g(x.c_2.e(androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.m(t.l1_2.o(fillMaxSize, t.l1_2.l(composer)), 0.0F,
                            topPadding, 0.0F, 0.0F, 13), 20, 0.0F, 2)));
            x.t_2 columnMeasurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int columnCompositeKey = composer.P;
            p0.f1_2 columnLocals = composer.m();
            b1.q_2 columnNodeModifier = b1.a_2.c(columnModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
            p0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), columnCompositeKey)) {
                p4.e_2.k(columnCompositeKey, composer, columnCompositeKey, setCompositeKey);
            }
            p0.d_2.U(setModifier, columnNodeModifier, composer);
            b1.n_2 nVar = b1.n_2.a;
            // A 6-unit spacer opens the column, 16-unit spacers separate the six cards, and a
            // 32-unit spacer closes it.
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(nVar, 6), composer);
            d9.c_2 onAction = this.onAction;
            // The content of each card is a section object passed through x0.f_2.b with its own
            // constant key and the composer, then handed to BottomSheetContainer with 6.
            ComposeHelpers.BottomSheetContainer(
                    x0.f_2.b(-607188037, new SettingsTextSection(0, executionModeSummary, onAction), composer),
                    composer, 6);
            float f12 = 16;
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(nVar, f12), composer);
            ComposeHelpers.BottomSheetContainer(x0.f_2.b(-596344782, new ExecutionSettingsSection(rootExecutorMessage,
                    onAction, executorStatusText, executorReady, executorHint), composer), composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(nVar, f12), composer);
            ComposeHelpers.BottomSheetContainer(x0.f_2.b(-2004555533, new ComposerSettingsSection(
                    composerDefaultAgentSwitchCount, onAction, composerPrimaryAddedToolCount,
                    composerPrimaryRemovedToolCount, composerSubagentEnabled, composerSubagentExpanded,
                    composerAccessMode, composerConfig), composer), composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(nVar, f12), composer);
            ComposeHelpers.BottomSheetContainer(
                    x0.f_2.b(882201012, new SettingsTextSection(1, settingsSectionHint, onAction), composer),
                    composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(nVar, f12), composer);
            ComposeHelpers.BottomSheetContainer(
                    x0.f_2.b(-526009739, new SettingsActionSection(onOpenSettingsSection, onAction), composer),
                    composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(nVar, f12), composer);
            // The last card receives only onAction and the variant 1.
            ComposeHelpers.BottomSheetContainer(
                    x0.f_2.b(-1934220490, new CollapsibleSectionContent(onAction, 1), composer), composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(nVar, 32), composer);
            // Called after the column's last child; a second q(true) follows the top bar.
            composer.q(true);
            b1.i_2 topCenter = b1.b_2.J;
            b1.q_2 topBarModifier = androidx.compose.foundation.layout.b_2.a.a(nVar, topCenter);
            String title = s1.c_2.X(com.baimoqilin.aether.R.string.settings_title, composer);
            Object remembered = composer.M();
            // The IntStateSetter is created only when composer.M() returns p0.l_2.a, and it is
            // then stored with h0; any other returned value is used as the callback as it is.
            if (remembered == p0.l_2.a) {
                remembered = new IntStateSetter(state, 6);
                composer.h0(remembered);
            }
            d9.c_2 onStateChange = (d9.c_2) remembered;
            // The top bar is emitted after the column, inside the box. Its modifier is built from
            // b1.b_2.J, and its title comes from s1.c_2.X applied to the settings_title resource
            // id.
            SettingsScreens.SkillDetailContainer(topBarModifier, title, onBackClick, null, false, null, null,
                    onStateChange, composer, 12582912, 120);
            composer.q(true);
        }
        return o8.o_2.a;
    }
}
