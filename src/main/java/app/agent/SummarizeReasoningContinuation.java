/*
 * Keeps the state of AgentSession.summarizeReasoning across suspension: the owner session, the
 * result delivered on resume and a flag word.
 */
package app.agent;

public final class SummarizeReasoningContinuation extends v8.c_2 {
    public final AgentSession owner;
    public Object savedResult;
    public int resumeState;

    public SummarizeReasoningContinuation(AgentSession owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        // Sets the sign bit of resumeState, then re-enters the static summarizeReasoning with the
        // owner, null and this object.
        this.savedResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return AgentSession.summarizeReasoning(owner, null, this);
    }
}
