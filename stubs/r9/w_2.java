// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow, SharedFlow.asSharedFlow() (shortened name r9.w_2).
package r9;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class w_2<T> implements SharedFlow<T> {
    private final SharedFlow<T> flow;

    public w_2(SharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }
}
