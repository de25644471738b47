/*
 * Resume point for ToolRegistry.dispatch: v stores the value and sets the sign bit of label, then
 * re-enters dispatch with null and itself.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VoidRepositoryContinuation extends v8.c_2 {

    public Object result;

    public final ToolRegistry owner;

    public int label;

    public VoidRepositoryContinuation(ToolRegistry toolRegistry, v8.c_2 completion) {
        super(completion);
        this.owner = toolRegistry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ToolRegistry.dispatch(this.owner, null, this);
        // The COROUTINE_SUSPENDED marker goes back untouched so the caller still sees the
        // suspension. Any other outcome is wrapped in o8.j_2 before it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new o8.j_2(outcome);
    }
}
