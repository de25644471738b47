/*
 * v re-enters ToolRegistry.dispatch with two nulls and this object.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend state of ToolRegistry.dispatch; wraps the finished value in a result.
public final class WrapResultContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final ToolRegistry this$0;

    public WrapResultContinuation(ToolRegistry toolRegistry, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = toolRegistry;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object dispatched = this.this$0.dispatch(null, null, this);
        // If dispatch suspends again, the COROUTINE_SUSPENDED marker passes through unwrapped. Any
        // other value is placed in a new o8.j_2.
        return dispatched == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatched : new o8.j_2(dispatched);
    }
}
