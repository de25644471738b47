// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager (under the invented name focus.FocusNodeSet): the scheduled nodes and the owner's invalidation.
package focus;

import collection.NodeSet;

public class FocusNodeSet {
    public final NodeSet focusTargetNodes = new NodeSet();
    public final NodeSet focusEventNodes = new NodeSet();
    public final NodeSet focusPropertiesNodes = new NodeSet();
    public final NodeSet invalidatedEventTargets = new NodeSet();
    public final kotlin.jvm.functions.Function0 ownerInvalidation;

    public FocusNodeSet(kotlin.jvm.functions.Function0 ownerInvalidation) {
        this.ownerInvalidation = ownerInvalidation;
    }
}
