/*
 * Suspension state for TimedGate.awaitWithTimeout, with fields for timeout, provider and ref.
 * Resuming stores the value, sets the top bit of stateBits and re-enters with zero, null and this
 * object.
 */
package app.mcp;

public final class TimeoutAwaitContinuation extends v8.c_2 {
    public long timeout;
    public d9.a_2 provider;
    public e9.v_2 ref;
    public Object result;
    public int stateBits;
    public final TimedGate owner;

    public TimeoutAwaitContinuation(TimedGate owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        result = value;
        stateBits |= 0x80000000;
        return owner.awaitWithTimeout(0L, null, this);
    }
}
