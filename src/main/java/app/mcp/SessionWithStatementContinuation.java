/*
 * Suspension state for ConnectionSession.withStatement, with fields for name and block. Resuming
 * stores the value, sets the top bit of stateBits and re-enters withStatement with null arguments
 * and this object.
 */
package app.mcp;

public final class SessionWithStatementContinuation extends v8.c_2 {
    public String name;
    public d9.c_2 block;
    public Object rawResult;
    public int stateBits;
    public final ConnectionSession owner;

    public SessionWithStatementContinuation(ConnectionSession owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        rawResult = value;
        stateBits |= 0x80000000;
        return owner.withStatement(null, null, this);
    }
}
