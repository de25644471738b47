package app.mcp;

/**
 * Opens a connection for sql each time a() is called. Kind 0 makes that connection read-only, and
 * any other kind leaves it writable.
 */
public final class StatementSupplier implements d9.a_2 {
    public final int kind;
    public final f5.b_2 openHelper;
    public final String sql;

    public StatementSupplier(f5.b_2 openHelper, String sql, int kind) {
        this.kind = kind;
        this.openHelper = openHelper;
        this.sql = sql;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    // Opens the connection in read-only mode
                    f5.a_2 connection = openHelper.b(sql);
                    // query_only makes SQLite refuse any statement that would change the database
                    // through this connection.
                    a.a_2.k(connection, "PRAGMA query_only = 1");
                    return connection;
                }
            default:
                return openHelper.b(sql);
        }
    }
}
