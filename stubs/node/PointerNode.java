// Stand-in for androidx.compose.ui.node.PointerInputModifierNode (under the invented name node.PointerNode): onPointer is onPointerEvent, reset is onCancelPointerInput.
package node;

public interface PointerNode {
    void onPointer(pointer.PointerEvent pointerEvent, pointer.PointerPass pass, long bounds);

    void reset();
}
