// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (under the invented name app.input.InputScope).
package app.input;

public interface InputScope {
}
