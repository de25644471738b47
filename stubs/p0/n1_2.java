// Stand-in for androidx.compose.runtime.Recomposer (shortened name p0.n1_2): a is its effectCoroutineContext; b its state lock, c the job running it, d its close cause, r its state flow, u its info, v the running recomposers (static), t deriveStateLocked, w the known compositions. Nothing is recomposed here.
package p0;

public final class n1_2 {
    public static final kotlinx.coroutines.flow.MutableStateFlow<Object> v =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new v0.b_2(w0.b_2.a, w0.b_2.a, new w0.b_2()));

    public final kotlin.coroutines.CoroutineContext a;
    public final Object b = new Object();
    public kotlinx.coroutines.Job c;
    public Throwable d;
    public final kotlinx.coroutines.flow.MutableStateFlow<k1_2> r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(k1_2.Inactive);
    public final Object u = new Object();
    private final java.util.List<Composition> compositions = new java.util.ArrayList<>();

    public n1_2(kotlin.coroutines.CoroutineContext effectCoroutineContext) {
        this.a = effectCoroutineContext;
    }

    /** deriveStateLocked: running once a job holds it, else inactive (unless shut down). */
    public void t() {
        if (r.getValue().compareTo(k1_2.ShuttingDown) > 0) {
            r.setValue(c != null ? k1_2.Idle : k1_2.Inactive);
        }
    }

    /** The known compositions (a copy). */
    public java.util.List<Composition> w() {
        return new java.util.ArrayList<>(compositions);
    }

    /** A composition the recomposer knows; q is invalidateAll, with nothing to recompose here. */
    public static final class Composition {
        public void q() {
        }
    }
}
