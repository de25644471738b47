/*
 * One restart-style class serves two composables, and the stored kind picks which one g runs. Kind
 * 0 reads four states and draws ComposeHelpers.TerminalExtraKeys with two remembered toggle
 * setters. Every other kind casts the four Object fields back to three strings and a list and
 * reruns ComposeHelpers.LabeledSelection.
 */
package app.chat;

import java.util.ArrayList;

/**
 * Composable lambdas merged by kind. Kind 0 is the terminal screen's key area: the extra keys for
 * the current terminal view and session, with the CTRL and ALT states and their toggles. Kind 13
 * reruns ComposeHelpers.LabeledSelection with its captured arguments.
 */
public final class SharedComposeLambdas implements d9.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Kind 0 needs no caller flags, so changed is fixed at 0.
     */
    public SharedComposeLambdas(p0.v0_2 terminalViewState, p0.v0_2 sessionState, p0.v0_2 ctrlState, p0.v0_2 altState, int kind) {
        this.kind = kind;
        this.first = terminalViewState;
        this.second = sessionState;
        this.third = ctrlState;
        this.fourth = altState;
        this.changed = 0;
    }

    /**
     * The fields keep this order: label, supportingText, selectedLabel, options. The default
     * branch of g casts them back in that same order.
     */
    public SharedComposeLambdas(String label, String supportingText, String selectedLabel, ArrayList options, int changed, int kind) {
        this.kind = kind;
        this.first = label;
        this.second = supportingText;
        this.third = selectedLabel;
        this.fourth = options;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        switch (this.kind) {
            case 0: {
                // The flags are checked only in kind 0. When their low two bits equal 2 (flags 6
                // gives 6 & 3 = 2) and composer.D() returns true, composer.R() is called and
                // nothing is drawn.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                    return o8.o_2.a;
                }
                p0.v0_2 ctrlState = (p0.v0_2) this.third;
                p0.v0_2 altState = (p0.v0_2) this.fourth;
                // The view, session and both booleans are read from their states on every call, so
                // each run draws their current values.
                d7.i_2 terminalView = (d7.i_2) ((p0.v0_2) this.first).getValue();
                com.termux.terminal.c_2 session = (com.termux.terminal.c_2) ((p0.v0_2) this.second).getValue();
                boolean ctrl = (Boolean) ctrlState.getValue();
                boolean alt = (Boolean) altState.getValue();
                // The toggles only write their state, so each is created once.
                Object onCtrl = composer.M();
                // Each toggle is created only when composer.M() returns the marker p0.l_2.a. The
                // ctrl setter uses StateSetter kind 1 and the alt setter kind 3.
                p0.p0_2 empty = p0.l_2.a;
                if (onCtrl == empty) {
                    onCtrl = new StateSetter(ctrlState, 1);
                    composer.h0(onCtrl);
                }
                Object onAlt = composer.M();
                if (onAlt == empty) {
                    onAlt = new StateSetter(altState, 3);
                    composer.h0(onAlt);
                }
                ComposeHelpers.TerminalExtraKeys(terminalView, session, ctrl, alt, (d9.c_2) onCtrl, (d9.c_2) onAlt, composer, 0);
                return o8.o_2.a;
            }
            // Every kind other than 0 lands here, not only 13. An object built with the four-state
            // constructor therefore needs kind 0, or the String casts throw ClassCastException.
            default:
                ComposeHelpers.LabeledSelection((String) this.first, (String) this.second, (String) this.third, (ArrayList) this.fourth, composer,
                        p0.d_2.Y(this.changed | 1));
                return o8.o_2.a;
        }
    }
}
