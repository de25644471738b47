/*
 * Resumes a suspended ToolRegistry.executeTools call, keeping a text and a ToolRegistry between
 * steps and setting label's sign bit before re-entry.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToolExecutionContinuation extends v8.c_2 {
    public String text;
    public ToolRegistry registry;
    public Object result;
    public int label;
    public final ToolRegistry owner;

    public ToolExecutionContinuation(ToolRegistry toolRegistry, v8.c_2 continuation) {
        super(continuation);
        this.owner = toolRegistry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object executeTools = this.owner.executeTools(null, 0L, 0, 0, this);
        // A suspension marker from executeTools is returned as it is; any finished value is
        // wrapped in a new o8.j_2 for the caller.
        if (executeTools == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return executeTools;
        }
        return new o8.j_2(executeTools);
    }
}
