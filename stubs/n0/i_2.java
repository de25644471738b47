// Stand-in for AnchoredDraggableState's merged input lambdas (shortened name n0.i_2): kind 0 gives the state's current anchors.
package n0;

public final class i_2 implements kotlin.jvm.functions.Function0<Object> {
    private final m_2 state;
    private final int kind;

    public i_2(m_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.anchors;
    }
}
