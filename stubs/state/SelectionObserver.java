// Stand-in for androidx.compose.foundation.text.TextDragObserver / MouseSelectionObserver (under the invented name state.SelectionObserver).
package state;

public interface SelectionObserver {
}
