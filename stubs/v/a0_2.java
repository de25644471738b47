// Stand-in for a drag-gesture lambda of androidx.compose.foundation.gestures.DraggableKt (shortened name v.a0_2): kind 0 and 1 are the drag-end and drag-cancel callbacks of state.
package v;

public final class a0_2 {
    public final Object state;
    public final int kind;

    public a0_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
