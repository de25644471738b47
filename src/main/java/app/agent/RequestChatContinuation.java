/*
 * Resumes a suspended ChatRequester.requestChat call, keeping the AgentConfig and text between
 * steps and setting label's sign bit before re-entry.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestChatContinuation extends v8.c_2 {
    public AgentConfig config;
    public String text;
    public Object result;
    public int label;
    public final ChatRequester requester;

    public RequestChatContinuation(ChatRequester chatRequester, v8.c_2 continuation) {
        super(continuation);
        this.requester = chatRequester;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestChat = this.requester.requestChat(null, null, null, null, false, this);
        // A COROUTINE_SUSPENDED marker from requestChat is passed straight up; any other value is
        // wrapped in a new o8.j_2 before it is returned.
        if (requestChat == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestChat;
        }
        return new o8.j_2(requestChat);
    }
}
