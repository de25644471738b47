// Stand-in for androidx.compose.ui.viewinterop.FocusGroupPropertiesNode (shortened name y2.l_2): V is the focused child of the embedded view.
package y2;

import android.view.View;

public class l_2 {
    public View V;
    final View view;

    public l_2(View view) {
        this.view = view;
    }
}
