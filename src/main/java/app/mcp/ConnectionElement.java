/*
 * Carries a ConnectionWrapper in a coroutine context under a key chosen by the creator. Lookup,
 * removal and combining with another context are handed to the ChatEntityUpdater helpers. Folding
 * calls the operation with the accumulated value and this element.
 */
package app.mcp;

import app.chat.db.ChatEntityUpdater;

public final class ConnectionElement implements t8.f_2 {
    /**
     * Unlike TransactionContextElement, the key is supplied per instance rather than fixed.
     */
    public final t8.g_2 contextKey;
    public final ConnectionWrapper connectionWrapper;

    public ConnectionElement(t8.g_2 key, ConnectionWrapper connectionWrapper) {
        e9.k.e("connectionWrapper", connectionWrapper);
        this.contextKey = key;
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final t8.f_2 E(t8.g_2 key) {
        return ChatEntityUpdater.findElement(this, key);
    }

    @Override
    public final Object F(Object value, d9.e_2 operation) {
        return operation.g(value, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext R(t8.g_2 key) {
        return ChatEntityUpdater.removeKey(this, key);
    }

    @Override
    public final t8.g_2 getKey() {
        return contextKey;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext p(kotlin.coroutines.CoroutineContext element) {
        return ChatEntityUpdater.addElement(this, element);
    }
}
