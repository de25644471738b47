// Stand-in for a foundation node (shortened name t.x0_2): a0 the node updated each frame, f0 the signal awaited between updates (c waits; no signal comes here, so it waits until cancelled).
package t;

public class x0_2 {
    public i1_2 a0;
    public Signal f0;

    public static final class Signal {
        // Called with its continuation as the one argument (an Object, so Kotlin callers pass it themselves).
        public Object c(Object continuation) {
            return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
        }
    }
}
