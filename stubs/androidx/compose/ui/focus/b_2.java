// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (shortened name androidx.compose.ui.focus.b_2): f is the root focus node, c the request-apply-changes listener, d moveFocus.
package androidx.compose.ui.focus;

public class b_2 implements navigation.FocusHandler {
    public final focus.FocusTargetNode f = new focus.FocusTargetNode();
    public final kotlin.jvm.functions.Function0 c;

    public b_2(kotlin.jvm.functions.Function0 onRequestApplyChangesListener) {
        this.c = onRequestApplyChangesListener;
    }

    // moveFocus(focusDirection): there is nothing to move focus to.
    public boolean d(int focusDirection) {
        return false;
    }
}
