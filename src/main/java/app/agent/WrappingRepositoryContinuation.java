/*
 * Resume point for ToolRegistry.execute, keeping a savedString alongside the resumed result and
 * label.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappingRepositoryContinuation extends v8.c_2 {
    public String savedString;
    public Object result;
    public final ToolRegistry owner;
    public int label;

    public WrappingRepositoryContinuation(ToolRegistry toolRegistry, v8.c_2 completion) {
        super(completion);
        this.owner = toolRegistry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // execute gets null placeholders plus this object, so its inputs come from these
        // fields.
        Object outcome = this.owner.execute(null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is, and only a finished outcome is wrapped in o8.j_2.
        // Wrapping the marker too would hide the suspension from the caller.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new o8.j_2(outcome);
    }
}
