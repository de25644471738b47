// Stand-in for androidx.compose.ui.input.InputMode (under the invented name app.input.InputMode).
package app.input;

public class InputMode {
}
