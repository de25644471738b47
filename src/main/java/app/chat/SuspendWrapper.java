/*
 * Continuation frame for ChatViewModel.runRequest. It holds the model, text and last resumed
 * value, and it re-enters runRequest with itself as the continuation when resumed.
 */
package app.chat;

import app.agent.AgentConfig;
import app.results.ResultFailure;
import coroutines.SuspendFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapper extends SuspendFrame {
    public AgentConfig model;
    public String text;
    public final ChatViewModel owner;
    public Object result;
    public int labelBits;

    public SuspendWrapper(ChatViewModel owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object value) {
        this.result = value;
        // Sets the sign bit of labelBits before re-entering the request call.
        this.labelBits |= Integer.MIN_VALUE;
        // The other arguments are null, and this frame is passed as the continuation.
        Object outcome = ChatViewModel.runRequest(this.owner, null, null, null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in a
        // ResultFailure.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultFailure(outcome);
    }
}
