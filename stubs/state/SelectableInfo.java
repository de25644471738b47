// Stand-in for androidx.compose.foundation.text.selection.SelectableInfo (under the invented name state.SelectableInfo).
package state;

public class SelectableInfo {
    public text.LayoutResult layoutResult;
}
