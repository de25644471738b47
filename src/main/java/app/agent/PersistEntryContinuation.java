/*
 * Keeps the IndexedToolCall and ChatCompletionToolCall being handled by a suspended
 * DataStoreHolder.persistEntry call; v saves the resumed value, sets label's sign bit and calls
 * persistEntry with eight nulls and itself.
 */
package app.agent;

public final class PersistEntryContinuation extends v8.c_2 {
    public IndexedToolCall indexedToolCall;
    public ChatCompletionToolCall toolCall;
    public Object result;
    public int label;
    public final DataStoreHolder holder;

    public PersistEntryContinuation(DataStoreHolder dataStoreHolder, v8.c_2 continuation) {
        super(continuation);
        this.holder = dataStoreHolder;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.persistEntry(null, null, null, null, null, null, null, null, this);
    }
}
