/*
 * Carries a pending PersistedChatState entry, a Mutex, a flag and an attempt count for a resumable
 * ChatStateStore.persist call; v stores the resumed value, sets the sign bit of label and calls
 * persist again.
 */
package app.agent;

public final class ChannelContinuation extends v8.c_2 {
    public PendingPersistedChatState entry;
    public kotlinx.coroutines.sync.Mutex mutex;
    public boolean flag;
    public int attempt;
    public Object result;
    public int label;
    public final ChatStateStore store;

    public ChannelContinuation(ChatStateStore store, v8.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.persist(null, false, this);
    }
}
