/*
 * Suspension state for ConnectionWrapper.withStatement, with fields for sql, callback and the
 * CachingConnection. Resuming stores the value, sets the top bit of stateBits and re-enters with
 * null arguments and this object.
 */
package app.mcp;

public final class WithStatementContinuation extends v8.c_2 {
    public String sql;
    public d9.c_2 callback;
    public CachingConnection statement;
    public Object result;
    public int stateBits;
    public final ConnectionWrapper owner;

    public WithStatementContinuation(ConnectionWrapper owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        result = value;
        stateBits |= 0x80000000;
        return owner.withStatement(null, null, this);
    }
}
