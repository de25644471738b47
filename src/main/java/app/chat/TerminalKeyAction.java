/*
 * Turns one stored kind number into a single key press on the terminal. Kinds 7, 8, 9, 13 and 14
 * send Escape, Page Down, Tab, Home and End as key events through sendKeyEvent. Kinds 10 to 12
 * type a dash, slash or pipe through typeText. Every other kind sends Page Up.
 */
package app.chat;

import android.view.KeyEvent;

/**
 * Extra-key button of the terminal key row; kind selects the key sent to the terminal with the
 * current CTRL and ALT state.
 */
public final class TerminalKeyAction implements d9.a_2 {

    public final int kind;
    public final d7.i_2 terminal;
    public final boolean ctrl;
    public final boolean alt;

    /**
     * CTRL and ALT are fixed when the action is built, so a press carries the modifier state of
     * that moment, not the state at click time.
     */
    public TerminalKeyAction(int kind, d7.i_2 terminal, boolean ctrl, boolean alt) {
        this.kind = kind;
        this.terminal = terminal;
        this.ctrl = ctrl;
        this.alt = alt;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7:
                ComposeHelpers.sendKeyEvent(KeyEvent.KEYCODE_ESCAPE, terminal, ctrl, alt);
                break;
            case 8:
                ComposeHelpers.sendKeyEvent(KeyEvent.KEYCODE_PAGE_DOWN, terminal, ctrl, alt);
                break;
            case 9:
                ComposeHelpers.sendKeyEvent(KeyEvent.KEYCODE_TAB, terminal, ctrl, alt);
                break;
            case 10:
                ComposeHelpers.typeText(terminal, "-", ctrl, alt);
                break;
            case 11:
                ComposeHelpers.typeText(terminal, "/", ctrl, alt);
                break;
            case 12:
                ComposeHelpers.typeText(terminal, "|", ctrl, alt);
                break;
            case 13:
                ComposeHelpers.sendKeyEvent(KeyEvent.KEYCODE_MOVE_HOME, terminal, ctrl, alt);
                break;
            case 14:
                ComposeHelpers.sendKeyEvent(KeyEvent.KEYCODE_MOVE_END, terminal, ctrl, alt);
                break;
            // Any kind not listed above lands here, so 0 and 15 alike send Page Up.
            default:
                ComposeHelpers.sendKeyEvent(KeyEvent.KEYCODE_PAGE_UP, terminal, ctrl, alt);
                break;
        }
        return o8.o_2.a;
    }
}
