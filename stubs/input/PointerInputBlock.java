// Stand-in for a pointerInput block (under the invented name input.PointerInputBlock): its owner node, continuation and kind.
package input;

public final class PointerInputBlock {
    public final Object owner;
    public final kotlin.coroutines.Continuation continuation;
    public final int kind;

    public PointerInputBlock(Object owner, kotlin.coroutines.Continuation continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
