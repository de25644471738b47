/*
 * Suspension state for ConnectionSession.execute: resuming stores the value in rawResult, sets the
 * top bit of stateBits and calls execute again with null arguments and this object.
 */
package app.mcp;

public final class SessionExecuteContinuation extends v8.c_2 {
    public int label;
    public Object rawResult;
    public int stateBits;
    public final ConnectionSession owner;

    public SessionExecuteContinuation(ConnectionSession owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        rawResult = value;
        stateBits |= 0x80000000;
        return owner.execute(null, null, this);
    }
}
