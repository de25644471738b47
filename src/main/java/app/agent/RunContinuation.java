/*
 * Suspension frame for AgentLoop.execute that keeps a LoopState between resumptions. v records the
 * resumed value, sets the label's sign bit and calls execute again with null arguments and this
 * frame.
 */
package app.agent;

public final class RunContinuation extends v8.c_2 {
    public LoopState state;
    public Object result;
    public int label;
    public final AgentLoop owner;

    public RunContinuation(AgentLoop agentLoop, v8.c_2 completion) {
        super(completion);
        this.owner = agentLoop;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, null, null, this);
    }
}
