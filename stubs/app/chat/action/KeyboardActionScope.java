// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (under the invented name app.chat.action.KeyboardActionScope).
package app.chat.action;

public interface KeyboardActionScope {
}
