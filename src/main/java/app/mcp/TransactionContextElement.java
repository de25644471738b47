/*
 * Marks a coroutine context as being inside a transaction by carrying its ConnectionSession. All
 * instances share the static KEY, which ConnectionTransactor uses to find an enclosing session.
 * Lookup, removal and combining go through ChatEntityUpdater, and folding calls the operation with
 * this element.
 */
package app.mcp;

import app.chat.db.ChatEntityUpdater;

public final class TransactionContextElement implements t8.f_2 {
    public static final g6.e_2 KEY = new g6.e_2(3);
    public final ConnectionSession transaction;

    public TransactionContextElement(ConnectionSession transaction) {
        this.transaction = transaction;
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
        return KEY;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext p(kotlin.coroutines.CoroutineContext element) {
        return ChatEntityUpdater.addElement(this, element);
    }
}
