// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment's gesture mode (under the invented name state.GestureMode).
package state;

public interface GestureMode {
}
