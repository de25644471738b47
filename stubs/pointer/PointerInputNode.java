// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (under the invented name pointer.PointerInputNode): keys and its block; no pointer events come here.
package pointer;

public class PointerInputNode extends modifier.ModifierNode implements node.PointerNode {
    public final Object key1;
    public final Object key2;
    public final Object block;

    public PointerInputNode(Object key1, Object key2, Object block) {
        this.key1 = key1;
        this.key2 = key2;
        this.block = block;
    }

    @Override
    public void onPointer(PointerEvent pointerEvent, PointerPass pass, long bounds) {
    }

    @Override
    public void reset() {
    }
}
