/*
 * Saves the resumed result and a sign-flagged label for a suspended ChatStateStore.initialize
 * call, then re-enters initialize with itself as the only argument.
 */
package app.agent;

public final class InitializeContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final ChatStateStore store;

    public InitializeContinuation(ChatStateStore chatStateStore, v8.c_2 continuation) {
        super(continuation);
        this.store = chatStateStore;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.initialize(this);
    }
}
