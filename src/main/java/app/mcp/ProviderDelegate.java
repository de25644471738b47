/*
 * Serves a ConnectionSession (kind 0) or a ConnectionWrapper (any other kind) through one object.
 * Both methods cast target by kind. a forwards the SQL, callback and continuation to that target's
 * withStatement, and openStatement returns the target's connection field.
 */
package app.mcp;

public final class ProviderDelegate implements StatementOpener, y4.n_2 {
    public final int kind;
    public final Object target;

    public ProviderDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(String sql, d9.c_2 callback, v8.c_2 continuation) {
        switch (kind) {
            case 0:
                return ((ConnectionSession) target).withStatement(sql, callback, continuation);
            default:
                return ((ConnectionWrapper) target).withStatement(sql, callback, continuation);
        }
    }

    @Override
    public final f5.a_2 openStatement() {
        switch (kind) {
            case 0:
                return ((ConnectionSession) target).connection;
            default:
                return ((ConnectionWrapper) target).connection;
        }
    }
}
