// Stand-in for a clickable node's onPress block (shortened name q_2 at its callers in app.lazy; node, continuation, kind): kind 0 tracks the press, and no presses arrive here.
package app.lazy;

public final class q_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final e_2 node;
    public final int kind;

    public q_2(e_2 node, kotlin.coroutines.Continuation continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pressScope, Object offset, Object continuation) {
        return o8.o_2.a;
    }
}
