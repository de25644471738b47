// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager (shortened name b2.h_2): a is setText, onto the device's clipboard.
package b2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class h_2 implements s1_2 {
    private final ClipboardManager clipboard;

    public h_2(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    // setText(AnnotatedString): its toString() is its text.
    public void a(Object annotatedString) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.toString()));
    }
}
