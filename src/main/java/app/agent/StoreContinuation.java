/*
 * Resume point for AgentSettingsFlow.r: v keeps the resumed value in result, sets the sign bit of
 * label, and calls r with null and itself.
 */
package app.agent;

public final class StoreContinuation extends v8.c_2 {
    public Object result;
    public final AgentSettingsFlow owner;
    public int label;

    public StoreContinuation(AgentSettingsFlow agentSettingsFlow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = agentSettingsFlow;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.r(null, this);
    }
}
