// Stand-in for androidx.compose.ui.graphics.Outline (invented name app.graphics.ChatState).
package app.graphics;

public abstract class ChatState {
}
