// Stand-in for androidx.compose.foundation.text.selection.Selection (under the invented name state.SelectionValue).
package state;

public class SelectionValue {
}
