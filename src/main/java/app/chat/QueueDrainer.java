/*
 * A two-argument suspend block that runs its body once per launch, with no suspension point, and
 * completes with Unit.
 */
package app.chat;

/** Effect keyed on the card's title and content size (kind 0): scrolls the card's text to its end. */
public final class QueueDrainer extends v8.i_2 implements d9.e_2 {
    public final t.q1_2 scrollState;
    public final int kind;

    public QueueDrainer(t.q1_2 scrollState, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches g's two parameters, the scope and the continuation.
        super(2, continuation);
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation completion) {
        // Each launch gets a fresh copy bound to the new continuation and keeping scrollState and
        // kind, so runs share no continuation state.
        return new QueueDrainer(this.scrollState, completion, this.kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        // The scope is only handed to s, and v always receives Unit as its result.
        return ((QueueDrainer) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        this.scrollState.a.h(this.scrollState.d.g());
        return o8.o_2.a;
    }
}
