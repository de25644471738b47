// Stand-in for kotlinx.coroutines.flow.Flow (invented name app.flow.Flow).
package app.flow;

import kotlin.coroutines.Continuation;

public interface Flow extends kotlinx.coroutines.flow.Flow {
    Object collect(FlowCollector collector, Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return collect(collector instanceof FlowCollector ? (FlowCollector) collector : (FlowCollector) collector::emit, continuation);
    }
}
