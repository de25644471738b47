// Stand-in for androidx.compose.ui.viewinterop.FocusGroupNode_androidKt (shortened name y2.i_2): c is getView, a is containsDescendant, b is getCurrentlyFocusedRect.
package y2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class i_2 {
    private i_2() {
    }

    public static View c(l_2 node) {
        return node.view;
    }

    public static boolean a(View view, View descendant) {
        for (ViewParent parent = descendant.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == view) {
                return true;
            }
        }
        return false;
    }

    /** The focus owner keeps no focused rectangle here, so there is none to translate. */
    public static Rect b(g1.g_2 focusOwner, View hostView, View embeddedView) {
        return null;
    }
}
