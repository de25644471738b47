/*
 * Runs transaction blocks on one connection, opened lazily from database and fileName through
 * ProviderFactory kind 1. A call whose coroutine context already holds a TransactionContextElement
 * runs its block on that element's session, so nested transactions share the outer one. Otherwise
 * a new ConnectionSession is made on the connection, and the block runs with a
 * TransactionContextElement for it through o9.d0_2.D.
 */
package app.mcp;

public final class ConnectionTransactor implements TransactionRunner {
    public final f5.b_2 database;
    public final String fileName;
    public final e9.i_2 coroutineContext;
    public final o8.l_2 lazyStatement;

    public ConnectionTransactor(f5.b_2 database, String fileName, d9.e_2 coroutineContext) {
        this.database = database;
        this.fileName = fileName;
        this.coroutineContext = (e9.i_2) coroutineContext;
        lazyStatement = qa.b_2.G(new ProviderFactory(1, this));
    }

    @Override
    public final void close() throws Exception {
        o8.l_2 lazy = lazyStatement;
        // Only close the connection if it was ever opened
        if (lazy.J != o8.n_2.a) {
            ((f5.a_2) lazy.getValue()).close();
        }
    }

    @Override
    public final Object transaction(boolean readOnly, d9.e_2 block, v8.c_2 continuation) {
        TransactionContextElement element = (TransactionContextElement) continuation.d().get(TransactionContextElement.KEY);
        ConnectionSession existing;
        if (element != null) {
            existing = element.transaction;
        } else {
            existing = null;
        }
        if (existing != null) {
            return block.g(existing, continuation);
        }
        // The first transaction without an enclosing one opens the connection here; close relies
        // on this to know whether there is anything to close.
        f5.a_2 connection = (f5.a_2) lazyStatement.getValue();
        e9.i_2 ref = coroutineContext;
        ConnectionSession newTransaction = new ConnectionSession((d9.e_2) ref, connection);
        return o9.d0_2.D(new TransactionContextElement(newTransaction), new a0.g_2(block, newTransaction, null), continuation);
    }
}
