// Stand-in for androidx.compose.ui.node.ComposeUiNode: its Companion's constructor and setters.
package androidx.compose.ui.node;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        public kotlin.jvm.functions.Function0 getConstructor() {
            return node.UiNodeOps.constructor;
        }

        public kotlin.jvm.functions.Function2 getSetMeasurePolicy() {
            return node.UiNodeOps.setMeasurePolicy;
        }

        public kotlin.jvm.functions.Function2 getSetResolvedCompositionLocals() {
            return node.UiNodeOps.setLocalMap;
        }

        public kotlin.jvm.functions.Function2 getSetCompositeKeyHash() {
            return node.UiNodeOps.setCompositeKeyHash;
        }

        public kotlin.jvm.functions.Function2 getSetModifier() {
            return node.UiNodeOps.setModifier;
        }
    }
}
