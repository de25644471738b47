// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager (invented name app.callbacks.AndroidClipboard).
package app.callbacks;

import android.content.ClipboardManager;

public final class AndroidClipboard implements ClipboardAccess {
    public final ClipboardManager clipboardManager;

    public AndroidClipboard(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }
}
