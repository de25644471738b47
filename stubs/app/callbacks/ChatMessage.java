// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController as a text field holds it (invented name app.callbacks.ChatMessage).
package app.callbacks;

public interface ChatMessage {
}
