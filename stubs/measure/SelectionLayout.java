// Stand-in for androidx.compose.foundation.text.selection.SelectionLayout (under the invented name measure.SelectionLayout).
package measure;

public interface SelectionLayout {
}
