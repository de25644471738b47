/*
 * Maps a fixed index to one editing action and performs it against a shared state object when
 * invoked. The constructor captures the index, the state and two flags. On invoke, indexes 10 to
 * 12 insert a literal character through ComposeHelpers.typeText, while every other index,
 * including any value outside 0 to 14, sends a key code through ComposeHelpers.sendKeyEvent. Both
 * helpers receive the same state and the two flags unchanged, so this class only chooses what to
 * send.
 */
package app.chat;

import d7.i_2;
import d9.Function0;
import o8.Unit;

public final class ChoiceAction implements Function0 {
    /**
     * Selects the branch in invoke; values below 0 or above 14 fall to the default key code rather
     * than failing.
     */
    public final int index;
    public final i_2 state;
    public final boolean isChecked;
    public final boolean isSelected;

    public ChoiceAction(int index, i_2 state, boolean isChecked, boolean isSelected) {
        this.index = index;
        this.state = state;
        this.isChecked = isChecked;
        this.isSelected = isSelected;
    }

    /**
     * Returns Unit.INSTANCE on every path, so callers typed against Function0 always get a
     * non-null result. A new action needs its own case before default, because an unmatched index
     * silently sends the default key.
     */
    @Override
    public final Object invoke() {
        // Key codes are Android KeyEvent codes
        int keyCode;
        switch (this.index) {
            case 0:
                keyCode = 67;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 1:
                keyCode = 112;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 2:
                keyCode = 124;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 3:
                keyCode = 21;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 4:
                keyCode = 20;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 5:
                keyCode = 19;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 6:
                keyCode = 22;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 7:
                keyCode = 111;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 8:
                keyCode = 93;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 9:
                keyCode = 61;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            // Indexes 10, 11 and 12 type the characters "-", "/" and "|" as text instead of
            // sending key codes, and pass the state first rather than after a code.
            case 10:
                ComposeHelpers.typeText(this.state, "-", this.isChecked, this.isSelected);
                break;
            case 11:
                ComposeHelpers.typeText(this.state, "/", this.isChecked, this.isSelected);
                break;
            case 12:
                ComposeHelpers.typeText(this.state, "|", this.isChecked, this.isSelected);
                break;
            case 13:
                keyCode = 122;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            case 14:
                keyCode = 123;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
            // Catches index 15 and any unlisted value; for example, -1 and 99 both send 92.
            default:
                keyCode = 92;
                ComposeHelpers.sendKeyEvent(keyCode, this.state, this.isChecked, this.isSelected);
                break;
        }
        return Unit.INSTANCE;
    }
}
