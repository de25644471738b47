// Stand-in for androidx.compose.runtime.ProduceStateScopeImpl (shortened name p0.g1_2): the produced state, seen from the producer's coroutine.
package p0;

import kotlin.coroutines.CoroutineContext;

public final class g1_2 implements c1_2, o9.b0_2 {
    private final c1_2 state;
    private final CoroutineContext context;

    public g1_2(c1_2 state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
