/*
 * Holds the locals that SessionManager.refresh keeps alive across suspension points: a channel
 * holder, a receive channel, an agent mode connection and one int. Resuming records the result,
 * sets the sign bit of label and re-enters refresh.
 */
package app.agent;

import d7.ChannelHolder;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class RefreshContinuation extends v8.c_2 {
    public ChannelHolder channelHolder;
    public ReceiveChannel job;
    public ShizukuAgentModeConnection provider;
    public int spilledInt;
    public Object result;
    public int label;
    public final SessionManager owner;

    public RefreshContinuation(SessionManager sessionManager, v8.c_2 continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
