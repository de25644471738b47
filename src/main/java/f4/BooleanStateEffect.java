/*
 * A one-shot coroutine body. s makes a fresh copy bound to the new continuation, and g runs that
 * copy at once. v sets the Boolean state to true and completes without suspending. Each instance
 * copies kind, but v does not read it.
 */
package f4;

/** Effects on a Boolean state; kind 3 reveals a newly shown item (its visible flag turns true). */
public final class BooleanStateEffect extends v8.i_2 implements d9.e_2 {
    public final p0.d2_2 state;
    public final int kind;

    public BooleanStateEffect(p0.d2_2 state, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation completion) {
        return new BooleanStateEffect(this.state, completion, this.kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((BooleanStateEffect) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        ((p0.v0_2) this.state).setValue(Boolean.TRUE);
        return o8.o_2.a;
    }
}
