/*
 * Suspension state for TimedGate.await: resuming stores the value, sets the top bit of label and
 * calls await again with this object.
 */
package app.mcp;

public final class AwaitContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final TimedGate owner;

    public AwaitContinuation(TimedGate owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        result = value;
        label |= 0x80000000;
        return owner.await(this);
    }
}
