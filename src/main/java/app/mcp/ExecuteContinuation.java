/*
 * Suspension state for ConnectionWrapper.execute: resuming stores the value in rawResult, sets the
 * top bit of stateBits and re-enters execute with null arguments and this object.
 */
package app.mcp;

public final class ExecuteContinuation extends v8.c_2 {
    public Object result;
    public Throwable error;
    public int label;
    public Object rawResult;
    public int stateBits;
    public final ConnectionWrapper owner;

    public ExecuteContinuation(ConnectionWrapper owner, v8.c_2 continuation) {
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
