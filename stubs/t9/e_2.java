// Stand-in for kotlinx.coroutines.internal.ContextScope (shortened name t9.e_2).
package t9;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements o9.b0_2 {
    public final CoroutineContext I;

    public e_2(CoroutineContext context) {
        this.I = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return I;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + I + ')';
    }
}
