// Stand-in for Termux's com.termux.view.TerminalView (shortened name d7.i_2): a plain View that holds its session and hands keys to it.
package d7;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;

public class i_2 extends View {
    /** mTermSession. */
    public com.termux.terminal.c_2 I;
    /** mEmulator. */
    public Object J;
    /** mTopRow. */
    public int N;
    /** mScrollRemainder. */
    public int W;
    public Object viewClient;
    public int textSize;
    public Typeface typeface;

    public i_2(Context context) {
        super(context);
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public final void setTerminalViewClient(Object client) {
        this.viewClient = client;
    }

    /** updateSize(): the emulator follows the view's size; there is no emulator here. */
    public final void updateSize() {
        invalidate();
    }

    /** onScreenUpdated(). */
    public final void g() {
        invalidate();
    }

    /**
     * handleKeyCode(keyCode, keyMod): sends the key's terminal sequence to the session; false for a
     * key without one.
     */
    public final boolean d(int keyCode, int keyMod) {
        // Only the alt and ctrl bits of keyMod and the keys listed in sequenceFor are handled
        // here. Termux's TerminalView also handles shift, function keys and the cursor-key mode.
        String seq = sequenceFor(keyCode, (keyMod & 0x40000000) != 0);
        if (seq == null || I == null) {
            return false;
        }
        I.e(((keyMod & 0x80000000) != 0 ? "\u001b" : "") + seq);
        return true;
    }

    /** inputCodePoint(eventSource, codePoint, controlDown, leftAltDown): sends one code point to the session. */
    public final void e(int eventSource, int codePoint, boolean controlDown, boolean leftAltDown) {
        if (I == null) {
            return;
        }
        // Masking to the low five bits turns Ctrl+a (97) into 1. Termux also maps space and some
        // digits under Ctrl, but this stub passes them through unchanged.
        if (controlDown && codePoint >= '@' && codePoint <= '~') {
            codePoint = codePoint & 0x1f;
        }
        I.e((leftAltDown ? "\u001b" : "") + new String(Character.toChars(codePoint)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (I == null) {
            return super.onKeyDown(keyCode, event);
        }
        int ch = event.getUnicodeChar(event.getMetaState() & ~(KeyEvent.META_CTRL_MASK));
        if (ch == 0) {
            return super.onKeyDown(keyCode, event);
        }
        if (event.isCtrlPressed() && ch >= '@' && ch <= '~') {
            ch = ch & 0x1f;
        }
        I.e((event.isAltPressed() ? "\u001b" : "") + new String(Character.toChars(ch)));
        return true;
    }

    private static String sequenceFor(int keyCode, boolean ctrl) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE: return "\u001b";
            case KeyEvent.KEYCODE_TAB: return "\t";
            case KeyEvent.KEYCODE_ENTER: return "\r";
            case KeyEvent.KEYCODE_DEL: return "\u007f";
            case KeyEvent.KEYCODE_FORWARD_DEL: return "\u001b[3~";
            case KeyEvent.KEYCODE_DPAD_UP: return ctrl ? "\u001b[1;5A" : "\u001b[A";
            case KeyEvent.KEYCODE_DPAD_DOWN: return ctrl ? "\u001b[1;5B" : "\u001b[B";
            case KeyEvent.KEYCODE_DPAD_RIGHT: return ctrl ? "\u001b[1;5C" : "\u001b[C";
            case KeyEvent.KEYCODE_DPAD_LEFT: return ctrl ? "\u001b[1;5D" : "\u001b[D";
            case KeyEvent.KEYCODE_MOVE_HOME: return "\u001b[H";
            case KeyEvent.KEYCODE_MOVE_END: return "\u001b[F";
            case KeyEvent.KEYCODE_PAGE_UP: return "\u001b[5~";
            case KeyEvent.KEYCODE_PAGE_DOWN: return "\u001b[6~";
            default: return null;
        }
    }
}
