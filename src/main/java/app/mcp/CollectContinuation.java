package app.mcp;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps the state of Flow.collect across suspension. Resuming records the value and
 * re-enters collect.
 */
public final class CollectContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector flow;
    public final Flow owner;

    public CollectContinuation(Flow owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        result = value;
        label |= 0x80000000;
        return owner.collect(null, this);
    }
}
