package app.mcp;

/**
 * A connection whose statements are prepared once per SQL text and kept in a StatementCache; the
 * statements it hands out reset instead of closing. Its lock lets one coroutine at a time use it.
 */
public final class CachingConnection implements f5.a_2 {
    public final f5.a_2 connection;
    public final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final StatementCache statements = new StatementCache(this);

    public CachingConnection(f5.a_2 connection) {
        this.connection = connection;
    }

    @Override
    public final f5.c_2 f0(String sql) {
        return new ForwardingStatement((f5.c_2) statements.get(sql));
    }

    @Override
    public final void close() {
        // Evicting closes every cached statement before the connection goes.
        statements.evictAll();
        connection.close();
    }
}
