/*
 * Draws one of seven small settings pieces, picked by mode, around the single state holder value.
 * Modes 0 to 5 give an enabled switch, a remote-skill URL field, a line of secondary text, two
 * expand or collapse icons and a search bar; any other mode draws a column choosing between the
 * default, Termux and Alpine runtimes. The content of value must match the mode, since each case
 * casts it to its own type. Every callback handed to a child is stored and rebuilt only when
 * composer.f(state) reports a change or nothing has been stored yet.
 */
package app.chat;

import com.baimoqilin.aether.R;

import app.agent.TextHelpers;
import app.agent.ShellEnvironment;
import app.theme.AetherColors;

public final class SettingsPageContent implements d9.e_2 {
    /**
     * Chooses the branch in g; any value outside 0 to 5, negative ones included, falls to the
     * runtime chooser.
     */
    public final int mode;
    /**
     * Each mode reads it as a different type: Boolean for 0, 3 and 4, p2.w_2 for 1 and 5, String
     * for 2, and ShellEnvironment otherwise, so a mismatched pairing fails with ClassCastException
     * when g runs.
     */
    public final p0.v0_2 value;

    public SettingsPageContent(p0.v0_2 value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int selectedMode = mode;
        p0.p0_2 empty = p0.l_2.a;
        b1.n_2 baseModifier = b1.n_2.a;
        o8.o_2 unit = o8.o_2.a;
        p0.v0_2 state = value;
        switch (selectedMode) {
            case 0: {
                p0.p_2 composer = (p0.p_2) composerArg;
                // Each case bypasses its body when the changed flags masked with 3 equal 2 and
                // composer.D() is true.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    b1.q_2 padded = androidx.compose.foundation.layout.a_2.i(baseModifier, 16);
                    x.b_2 arrangement = x.j_2.a;
                    x.t_2 measurePolicy = x.s_2.a(new x.g_2(14), b1.b_2.U, composer, 6);
                    int compoundKeyHash = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 modifier = b1.a_2.c(padded, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer);
                    p0.d_2.U(a2.k.e, localMap, composer);
                    a2.i_2 setCompoundHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), compoundKeyHash)) {
                        p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
                    }
                    p0.d_2.U(a2.k.d, modifier, composer);
                    String title = s1.c_2.X(R.string.settings_enabled, composer);
                    String subtitle = s1.c_2.X(R.string.settings_disabled_tasks_saved_subtitle, composer);
                    // checked is read fresh on every call, while the StateSetter is created once
                    // and reused until the state check reports a change.
                    boolean checked = (Boolean) state.getValue();
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.M();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateSetter(state, 17);
                        composer.h0(remembered);
                    }
                    // The stored StateSetter is passed as the switch's change callback after a
                    // cast to d9.c_2.
                    ComposeHelpers.SwitchRow(title, subtitle, checked, (d9.c_2) remembered, composer, 0);
                    // Case 0 and the default case are the only ones that call composer.b0(), and
                    // so the only ones ending with composer.q(true).
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                p0.p_2 composer = (p0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String label = s1.c_2.X(R.string.settings_remote_skill_url, composer);
                    p2.w_2 textValue = (p2.w_2) state.getValue();
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.M();
                    if (stateChanged || remembered == empty) {
                        // Uses second argument 1 here and 0 in case 5, so the two text modes get
                        // different updaters over the same kind of p2.w_2 value.
                        remembered = new StateUpdater(state, 1);
                        composer.h0(remembered);
                    }
                    ComposeHelpers.LabeledTextField(label, textValue, 0, null, (d9.c_2) remembered, composer, 0, 12);
                }
                return unit;
            }
            case 2: {
                p0.p_2 composer = (p0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The String is shown as is, with padding 16 and the textSecondary colour.
                    String text = (String) state.getValue();
                    b1.q_2 padded = androidx.compose.foundation.layout.a_2.i(baseModifier, 16);
                    // Style is entry l of the value read from the m0.g4.a local, the same entry
                    // used for the runtime help text in the default case.
                    j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
                    m0.c4_2.b(text, padded, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 48, 0, 65528);
                }
                return unit;
            }
            case 3: {
                p0.p_2 composer = (p0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // true picks qa.b_2.o() with the action_collapse description and false picks
                    // g9.a_2.A() with action_expand; the state is read twice, once for the icon
                    // and once for the text.
                    o1.f_2 icon = ((Boolean) state.getValue()).booleanValue() ? qa.b_2.o() : g9.a_2.A();
                    String description = ((Boolean) state.getValue()).booleanValue()
                            ? TextHelpers.renderAndMeasure(composer, -894438252, R.string.action_collapse, composer, false)
                            : TextHelpers.renderAndMeasure(composer, -894436782, R.string.action_expand, composer, false);
                    // The icon is drawn with the textSecondary tint and the 20 passed to c_2.k.
                    long tint = AetherColors.current().textSecondary;
                    m0.c1_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(baseModifier, 20), tint,
                            composer, 384, 0);
                }
                return unit;
            }
            case 4: {
                p0.p_2 composer = (p0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Same drawing as case 3; only the integer keys passed to renderAndMeasure
                    // differ.
                    o1.f_2 icon = ((Boolean) state.getValue()).booleanValue() ? qa.b_2.o() : g9.a_2.A();
                    String description = ((Boolean) state.getValue()).booleanValue()
                            ? TextHelpers.renderAndMeasure(composer, 147714755, R.string.action_collapse, composer, false)
                            : TextHelpers.renderAndMeasure(composer, 147716225, R.string.action_expand, composer, false);
                    long tint = AetherColors.current().textSecondary;
                    m0.c1_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(baseModifier, 20), tint,
                            composer, 384, 0);
                }
                return unit;
            }
            case 5: {
                p0.p_2 composer = (p0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The current value and a stored StateUpdater with second argument 0 are all
                    // SearchBars.SearchBar receives.
                    p2.w_2 textValue = (p2.w_2) state.getValue();
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.M();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateUpdater(state, 0);
                        composer.h0(remembered);
                    }
                    SearchBars.SearchBar(textValue, (d9.c_2) remembered, composer, 0);
                }
                return unit;
            }
            default: {
                p0.p_2 composer = (p0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    b1.q_2 padded = androidx.compose.foundation.layout.a_2.i(baseModifier, 16);
                    x.b_2 arrangement = x.j_2.a;
                    x.t_2 measurePolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
                    int compoundKeyHash = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 modifier = b1.a_2.c(padded, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer);
                    p0.d_2.U(a2.k.e, localMap, composer);
                    a2.i_2 setCompoundHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), compoundKeyHash)) {
                        p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
                    }
                    p0.d_2.U(a2.k.d, modifier, composer);
                    // Runtime chooser: a title and help text, then three selectable rows in the
                    // order default, Termux, Alpine.
                    String title = s1.c_2.X(R.string.settings_runtime_environment, composer);
                    p0.e2_2 typographyLocal = m0.g4.a;
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
                    m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 0, 0, 65530);
                    String help = s1.c_2.X(R.string.settings_runtime_environment_default_help, composer);
                    j2.i0 helpStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                    m0.c4_2.b(help, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            helpStyle, composer, 0, 0, 65530);
                    String defaultLabel = s1.c_2.X(R.string.settings_default_runtime, composer);
                    String defaultHelp = s1.c_2.X(R.string.settings_default_runtime_help, composer);
                    // No environment selected means the default runtime is used
                    boolean isDefault = (ShellEnvironment) state.getValue() == null;
                    // Each of the three rows gets its own StateSetterAction, tagged 13, 14 and 15,
                    // each stored and checked against the same state separately.
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.M();
                    if (stateChanged || remembered == empty) {
                        remembered = new StateSetterAction(state, 13);
                        composer.h0(remembered);
                    }
                    ComposeHelpers.TitledClickableRow(defaultLabel, defaultHelp, isDefault, (d9.a_2) remembered, composer, 0);
                    String termuxSubtitle = s1.c_2.X(R.string.settings_runtime_termux_stdio_subtitle, composer);
                    // The flags compare the value with the enum constants directly; for Alpine
                    // only the third row is marked, and for null only the default row.
                    boolean isTermux = (ShellEnvironment) state.getValue() == ShellEnvironment.Termux;
                    boolean termuxChanged = composer.f(state);
                    Object termuxRemembered = composer.M();
                    if (termuxChanged || termuxRemembered == empty) {
                        termuxRemembered = new StateSetterAction(state, 14);
                        composer.h0(termuxRemembered);
                    }
                    // Termux and Alpine titles are literal strings rather than resources, and both
                    // rows pass 6 where the default row passes 0.
                    ComposeHelpers.TitledClickableRow("Termux", termuxSubtitle, isTermux, (d9.a_2) termuxRemembered, composer, 6);
                    String alpineSubtitle = s1.c_2.X(R.string.settings_runtime_alpine_stdio_subtitle, composer);
                    boolean isAlpine = (ShellEnvironment) state.getValue() == ShellEnvironment.Alpine;
                    boolean alpineChanged = composer.f(state);
                    Object alpineRemembered = composer.M();
                    if (alpineChanged || alpineRemembered == empty) {
                        alpineRemembered = new StateSetterAction(state, 15);
                        composer.h0(alpineRemembered);
                    }
                    ComposeHelpers.TitledClickableRow("Alpine", alpineSubtitle, isAlpine, (d9.a_2) alpineRemembered, composer, 6);
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
