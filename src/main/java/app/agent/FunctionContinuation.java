/*
 * Suspended state for AgentModeActions.execute, with agentConfig and key slots next to the saved
 * result and resume label. On resumption it re-enters execute with every other argument null and
 * this continuation last.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.results.ResultFailure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FunctionContinuation extends ContinuationImpl {
    public AgentConfig agentConfig;
    public final AgentModeActions actions;
    public String key;
    public Object result;
    public int label;

    public FunctionContinuation(AgentModeActions agentModeActions, ContinuationImpl continuation) {
        super(continuation);
        this.actions = agentModeActions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object execute = this.actions.execute(null, null, null, null, null, null, null, null, null, null, this);
        // The suspension marker is passed back unchanged; any finished value is wrapped in a
        // ResultFailure instead.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new ResultFailure(execute);
    }
}
