// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState as the selection manager holds it (invented name action.LegacyFieldState; same class as action.FieldState).
package action;

import text.LayoutResult;

public class LegacyFieldState extends FieldState {
    public LayoutResult layoutResult;

    public LayoutResult getLayoutResult() {
        return layoutResult;
    }
}
