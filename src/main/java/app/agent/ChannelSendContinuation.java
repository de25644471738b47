/*
 * Carries a PersistedChatState, a d9.c_2 transform and a SyncMode for a resumable
 * ChatStateStore.updateAndPersist call; v stores the resumed value, sets the sign bit of label and
 * calls it again.
 */
package app.agent;

public final class ChannelSendContinuation extends v8.c_2 {
    public PersistedChatState state;
    public d9.c_2 transform;
    public SyncMode mode;
    public Object result;
    public int label;
    public final ChatStateStore store;

    public ChannelSendContinuation(ChatStateStore store, v8.c_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.updateAndPersist(null, null, this);
    }
}
