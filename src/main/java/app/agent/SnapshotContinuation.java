/*
 * Stores the suspended state of ToolRegistry.execute, including the current and the next
 * ToolCallRequest, across suspension points.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.agentmode.ActionDispatcher;

public final class SnapshotContinuation extends v8.c_2 {
    public ToolCallRequest request;
    public ToolCallRequest nextRequest;
    public Object result;
    public ToolRegistry prefs;
    public ActionDispatcher session;
    public int label;
    public final ToolRegistry owner;

    public SnapshotContinuation(ToolRegistry toolRegistry, v8.c_2 continuation) {
        super(continuation);
        this.owner = toolRegistry;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, null, null, this);
        // A suspension marker is passed straight through. Any other outcome is wrapped in o8.j_2,
        // so callers of v get the wrapped form while execute hands back the raw value.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new o8.j_2(outcome);
    }
}
