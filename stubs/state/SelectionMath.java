// Stand-in for androidx.compose.foundation.text.selection's adjustment helper (under the invented name state.SelectionMath): adjust records a selectable's range in a selection layout; text layout does nothing here.
package state;

public final class SelectionMath {
    public static void adjust(measure.SelectionLayout layout, SelectionValue selection, SelectableInfo info, int start, int end) {
    }
}
