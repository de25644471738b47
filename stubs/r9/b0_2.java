// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (shortened name r9.b0_2): i is collect$suspendImpl.
package r9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class b0_2 {
    private b0_2() {
    }

    /** collect$suspendImpl: collects flow into collector. */
    public static Object i(Object flow, Object collector, Continuation continuation) {
        return ((Flow) flow).collect((FlowCollector) collector, continuation);
    }
}
