// Stand-in for androidx.compose.ui.platform.ClipboardManager (invented name app.callbacks.ClipboardAccess).
package app.callbacks;

public interface ClipboardAccess {
}
