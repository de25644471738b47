/*
 * Holds the suspended state of ChatViewModel.applyAgentConfig: outer is the view model, and
 * result, label, item and state are fields kept on this object between calls.
 */
package app.chat;

import app.agent.AgentConfig;
import app.commands.SetupState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for ChatViewModel.applyAgentConfig. */
public final class ChatContinuation extends ContinuationImpl {
    public final ChatViewModel outer;
    public Object result;
    public int label;
    public AgentConfig item;
    public SetupState state;

    public ChatContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value in result, sets label's top bit and re-enters applyAgentConfig
        // with this continuation and a null config argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyAgentConfig(null, this);
    }
}
