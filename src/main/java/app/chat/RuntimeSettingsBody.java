/*
 * Keeps its arguments in six shared fields and renders them in g according to variant, and every
 * branch returns o8.o_2.a. Variant 1 does not draw the environment rows itself: it shows a
 * description and a gap, then builds a second RuntimeSettingsBody with variant 0 from its own
 * fields and passes it to ComposeHelpers.BottomSheetContainer. Field meanings shift by variant.
 * subject is either the selected ShellEnvironment or the d7.i_2 terminal, and extra is either a
 * Set handed to the row click actions or the ALT callback. The two flags either pick the Termux
 * and Alpine subtitles or hold the CTRL and ALT states.
 */
package app.chat;

import com.baimoqilin.aether.R;

import app.agent.ShellEnvironment;
import app.agent.TextHelpers;
import app.theme.AetherColors;

import java.util.Set;

/**
 * Variants 0 and 1 draw the runtime environment choice, variant 2 draws the terminal's extra key row.
 */
public final class RuntimeSettingsBody implements d9.e_2 {
    /**
     * Values 0 and 1 come from the last constructor, which takes the number as its final argument;
     * value 2 comes only from the d7.i_2 constructor.
     */
    public final int variant;
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final d9.c_2 firstCallback;
    public final Object extra;

    /**
     * In variant 2, z and z2 are the CTRL and ALT states shown on their chips and captured by
     * every key action. function1 is the CTRL chip's callback and function12 the ALT chip's.
     */
    public RuntimeSettingsBody(d7.i_2 settingsStore, boolean z, boolean z2, d9.c_2 function1, d9.c_2 function12) {
        this.variant = 2;
        this.subject = settingsStore;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstCallback = function1;
        this.extra = function12;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.variant;
        b1.n_2 modifier = b1.n_2.a;
        // empty is the sentinel that every branch compares M() results against before deciding
        // whether to build a new click action.
        p0.p0_2 empty = p0.l_2.a;
        d9.c_2 callback = this.firstCallback;
        o8.o_2 unit = o8.o_2.a;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    ShellEnvironment selected = (ShellEnvironment) subject;
                    Set available = (Set) extra;
                    p0.p_2 composer = (p0.p_2) obj;
                    // Only the low two bits of the second argument are tested. Values 2 and 6 both
                    // give 2 and take the R() path when D() also reports true, while 3 gives 3 and
                    // always draws. The same gate opens every branch.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        b1.q_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 16);
                        x.b_2 arrangement = x.j_2.a;
                        x.t_2 measurePolicy = x.s_2.a(new x.g_2(10), b1.b_2.U, composer, 6);
                        int keyHash = composer.P;
                        p0.f1_2 locals = composer.m();
                        b1.q_2 materialized = b1.a_2.c(padded, composer);
                        a2.l_2.a.getClass();
                        a2.j_2 factory = a2.k.b;
                        // b0() comes first, then O chooses between l(factory) and k0(). After that
                        // the measure policy, locals, key hash and modified area are applied
                        // through p0.d_2.U and the a2.k setters in this fixed sequence.
                        composer.b0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        p0.d_2.U(a2.k.f, measurePolicy, composer);
                        p0.d_2.U(a2.k.e, locals, composer);
                        a2.i_2 setKeyHash = a2.k.g;
                        // The key hash taken from P is written only when O is set or M() differs
                        // from it.
                        if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                            p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                        }
                        p0.d_2.U(a2.k.d, materialized, composer);
                        boolean termuxReady = this.firstFlag;
                        int termuxGroup;
                        int termuxSubtitleRes;
                        // The flag only picks which subtitle resource and group key go to
                        // TextHelpers.keyedStringResource. The row gets a click action either way,
                        // and the flag is also captured by that action.
                        if (termuxReady) {
                            termuxGroup = -1310037101;
                            termuxSubtitleRes = R.string.settings_runtime_termux_ready_subtitle;
                        } else {
                            termuxGroup = -1309920851;
                            termuxSubtitleRes = R.string.settings_runtime_termux_unavailable_subtitle;
                        }
                        String termuxSubtitle = TextHelpers.keyedStringResource(composer, termuxGroup, termuxSubtitleRes, composer, false);
                        // Selection is an identity comparison with ShellEnvironment.Termux, so a
                        // null selection marks neither row.
                        boolean termuxSelected = selected == ShellEnvironment.Termux;
                        // The non-short-circuit | calls g, h and f on every pass, even when an
                        // earlier one already returned true; with || a true first check would skip
                        // the later calls.
                        boolean termuxChanged = composer.g(termuxReady) | composer.h(available) | composer.f(callback);
                        Object termuxClick = composer.M();
                        // A new ComposeDpColorParamsSetter with index 0 is created and stored
                        // through h0 only when a check reports true or M() returned the empty
                        // sentinel. Otherwise the object from M() is handed to the row.
                        if (termuxChanged || termuxClick == empty) {
                            termuxClick = new ComposeDpColorParamsSetter(termuxReady, available, callback, 0);
                            composer.h0(termuxClick);
                        }
                        ComposeHelpers.TitledClickableRow("Termux", termuxSubtitle, termuxSelected, (d9.a_2) termuxClick, composer, 6);
                        boolean alpineReady = this.secondFlag;
                        int alpineGroup;
                        int alpineSubtitleRes;
                        if (alpineReady) {
                            alpineGroup = -1309352621;
                            alpineSubtitleRes = R.string.settings_runtime_alpine_ready_subtitle;
                        } else {
                            alpineGroup = -1309236371;
                            alpineSubtitleRes = R.string.settings_runtime_alpine_unavailable_subtitle;
                        }
                        String alpineSubtitle = TextHelpers.keyedStringResource(composer, alpineGroup, alpineSubtitleRes, composer, false);
                        boolean alpineSelected = selected == ShellEnvironment.Alpine;
                        boolean alpineChanged = composer.g(alpineReady) | composer.h(available) | composer.f(callback);
                        Object alpineClick = composer.M();
                        if (alpineChanged || alpineClick == empty) {
                            // Index 1 marks this as the Alpine setter; it captures alpineReady in
                            // place of termuxReady and uses the same Set and callback.
                            alpineClick = new ComposeDpColorParamsSetter(alpineReady, available, callback, 1);
                            composer.h0(alpineClick);
                        }
                        ComposeHelpers.TitledClickableRow("Alpine", alpineSubtitle, alpineSelected, (d9.a_2) alpineClick, composer, 6);
                        // Called once both rows are emitted, matching the b0() call before them.
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    ShellEnvironment selected = (ShellEnvironment) subject;
                    Set available = (Set) extra;
                    p0.p_2 composer = (p0.p_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The description resource is drawn in style l of the theme object read
                        // from m0.g4.a and tinted with AetherColors.current().secondaryText. The
                        // x.c_2.b call with a 16-sized modifier then follows before the container.
                        String description = s1.c_2.X(R.string.settings_runtime_defaults_description, composer);
                        j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
                        long color = AetherColors.current().secondaryText;
                        m0.c4_2.b(description, androidx.compose.foundation.layout.a_2.k(modifier, 4, 0.0F, 2), color, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                        x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 16), composer);
                        // The nested body gets variant 0 and this instance's five values, so both
                        // variants show the same selection, Set, callback and flags. x0.f_2.b
                        // wraps it under a fixed key.
                        ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1306824138, new RuntimeSettingsBody(this.firstFlag, selected, available, this.firstCallback, this.secondFlag, 0), composer), composer, 6);
                    }
                    return unit;
                }
            default:
                {
                    d7.i_2 terminal = (d7.i_2) subject;
                    d9.c_2 altCallback = (d9.c_2) extra;
                    p0.p_2 composer = (p0.p_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Each key action captures terminal, ctrl and alt when it is built, so all
                        // three are part of its rebuild condition. Without the flag checks, an
                        // action built before CTRL or ALT flipped would keep the old flag values.
                        boolean terminalChanged = composer.h(terminal);
                        boolean ctrl = this.firstFlag;
                        boolean ctrlChanged = terminalChanged | composer.g(ctrl);
                        boolean alt = this.secondFlag;
                        boolean escChanged = ctrlChanged | composer.g(alt);
                        Object escAction = composer.M();
                        if (escChanged || escAction == empty) {
                            // The first argument of TerminalKeyAction is what tells the chips
                            // apart. ESC, TAB, -, /, |, HOME, END, PGUP and PGDN each get their
                            // own value, so a value must stay with its label if chips are
                            // reordered.
                            escAction = new TerminalKeyAction(7, terminal, ctrl, alt);
                            composer.h0(escAction);
                        }
                        // Plain key chips pass 2 and false, while CTRL and ALT pass 0 and their
                        // current flag as the last argument, so only those two chips ever receive
                        // a true value there.
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) escAction, "ESC", composer, false);
                        boolean tabChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object tabAction = composer.M();
                        if (tabChanged || tabAction == empty) {
                            tabAction = new TerminalKeyAction(9, terminal, ctrl, alt);
                            composer.h0(tabAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) tabAction, "TAB", composer, false);
                        boolean ctrlToggleChanged = composer.f(callback) | composer.g(ctrl);
                        Object ctrlAction = composer.M();
                        if (ctrlToggleChanged || ctrlAction == empty) {
                            // The CTRL action pairs firstCallback with the current ctrl value and
                            // index 0. Its rebuild depends only on that callback and ctrl, not on
                            // the terminal.
                            ctrlAction = new ModifierToggleAction(0, callback, ctrl);
                            composer.h0(ctrlAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 0, (d9.a_2) ctrlAction, "CTRL", composer, ctrl);
                        boolean altToggleChanged = composer.f(altCallback) | composer.g(alt);
                        Object altAction = composer.M();
                        if (altToggleChanged || altAction == empty) {
                            // ALT mirrors CTRL, using index 1, the callback kept in extra and the
                            // alt flag.
                            altAction = new ModifierToggleAction(1, altCallback, alt);
                            composer.h0(altAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 0, (d9.a_2) altAction, "ALT", composer, alt);
                        boolean dashChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object dashAction = composer.M();
                        if (dashChanged || dashAction == empty) {
                            dashAction = new TerminalKeyAction(10, terminal, ctrl, alt);
                            composer.h0(dashAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) dashAction, "-", composer, false);
                        boolean slashChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object slashAction = composer.M();
                        if (slashChanged || slashAction == empty) {
                            slashAction = new TerminalKeyAction(11, terminal, ctrl, alt);
                            composer.h0(slashAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) slashAction, "/", composer, false);
                        boolean pipeChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object pipeAction = composer.M();
                        if (pipeChanged || pipeAction == empty) {
                            pipeAction = new TerminalKeyAction(12, terminal, ctrl, alt);
                            composer.h0(pipeAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) pipeAction, "|", composer, false);
                        boolean homeChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object homeAction = composer.M();
                        if (homeChanged || homeAction == empty) {
                            homeAction = new TerminalKeyAction(13, terminal, ctrl, alt);
                            composer.h0(homeAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) homeAction, "HOME", composer, false);
                        boolean endChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object endAction = composer.M();
                        if (endChanged || endAction == empty) {
                            endAction = new TerminalKeyAction(14, terminal, ctrl, alt);
                            composer.h0(endAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) endAction, "END", composer, false);
                        boolean pageUpChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object pageUpAction = composer.M();
                        if (pageUpChanged || pageUpAction == empty) {
                            pageUpAction = new TerminalKeyAction(15, terminal, ctrl, alt);
                            composer.h0(pageUpAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) pageUpAction, "PGUP", composer, false);
                        boolean pageDownChanged = composer.h(terminal) | composer.g(ctrl) | composer.g(alt);
                        Object pageDownAction = composer.M();
                        if (pageDownChanged || pageDownAction == empty) {
                            pageDownAction = new TerminalKeyAction(8, terminal, ctrl, alt);
                            composer.h0(pageDownAction);
                        }
                        ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) pageDownAction, "PGDN", composer, false);
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor for variants 0 and 1. The first and last booleans pick the Termux and Alpine
     * subtitles, and the ShellEnvironment is the current selection. The Set and the d9.c_2
     * callback go to both rows' click actions, and i sets the variant.
     */
    public RuntimeSettingsBody(boolean termuxSearchSupported, ShellEnvironment shellEnvironment, Set packageInstaller, d9.c_2 packageInfoLookup, boolean cleanMode, int i) {
        this.variant = i;
        this.firstFlag = termuxSearchSupported;
        this.subject = shellEnvironment;
        this.extra = packageInstaller;
        this.firstCallback = packageInfoLookup;
        this.secondFlag = cleanMode;
    }
}
