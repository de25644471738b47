// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment (under the invented name state.SelectionAdjustment).
package state;

public interface SelectionAdjustment {
}
