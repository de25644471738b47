/*
 * Cache of statements keyed by SQL text, built with 25 as the base class argument. a creates a
 * missing entry from the owning CachingConnection's connection through f0. b closes the old
 * statement before handing the call to the base class.
 */
package app.mcp;

public final class StatementCache extends p.p_2 {
    public final CachingConnection owner;

    public StatementCache(CachingConnection owner) {
        super(25);
        this.owner = owner;
    }

    @Override
    public final Object a(Object key) {
        String stringKey = (String) key;
        e9.k.e("key", stringKey);
        return owner.connection.f0(stringKey);
    }

    @Override
    public final void b(boolean evicted, Object key, Object oldValue, Object newValue) {
        try {
            String stringKey = (String) key;
            AutoCloseable oldStatement = (f5.c_2) oldValue;
            f5.c_2 newStatement = (f5.c_2) newValue;
            e9.k.e("key", stringKey);
            e9.k.e("oldValue", oldStatement);
            oldStatement.close();
            super.b(evicted, stringKey, oldStatement, newStatement);
        } catch (Throwable t) {
            // rethrow$ throws any throwable without wrapping it, so a checked exception from close
            // leaves b as it was thrown.
            throw rethrow$(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
