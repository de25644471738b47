package app.mcp;

/**
 * The transactions open on a pooled connection, kept as a stack: the outermost one is BEGIN/END,
 * nested ones are savepoints. Once the connection goes back to its pool it is recycled, and its
 * statements refuse to run.
 */
public class StatementOwner {
    public final CachingConnection delegate;
    public final kotlin.collections.ArrayDeque transactions = new kotlin.collections.ArrayDeque();
    public volatile boolean recycled;

    public StatementOwner(CachingConnection delegate) {
        this.delegate = delegate;
    }

    /**
     * Begins a transaction of the given type (DEFERRED when null), or a savepoint inside an open one.
     */
    public final Object resume(Object type, v8.c_2 continuation) {
        if (transactions.isEmpty()) {
            a.a_2.k(delegate, "BEGIN " + (type != null ? type : "DEFERRED") + " TRANSACTION");
        } else {
            a.a_2.k(delegate, "SAVEPOINT '" + transactions.size() + "'");
        }
        transactions.addLast(new Scope(transactions.size()));
        return o8.o_2.a;
    }

    /**
     * Ends the innermost transaction: commits (or releases its savepoint) when flag is true and it
     * was not marked for rollback, rolls it back otherwise.
     */
    public final Object resumeWithFlag(boolean flag, v8.c_2 continuation) {
        Scope scope = (Scope) transactions.removeLast();
        if (flag && !scope.rollback) {
            a.a_2.k(delegate, transactions.isEmpty() ? "END TRANSACTION" : "RELEASE SAVEPOINT '" + scope.id + "'");
        } else {
            a.a_2.k(delegate, transactions.isEmpty() ? "ROLLBACK TRANSACTION" : "ROLLBACK TRANSACTION TO SAVEPOINT '" + scope.id + "'");
        }
        return o8.o_2.a;
    }
}
