// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (under the invented name app.input.InputEvent).
package app.input;

public class InputEvent {
}
