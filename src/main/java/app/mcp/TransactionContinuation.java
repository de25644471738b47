/*
 * Suspension state for TransactionRunnerImpl.transaction: resuming stores the value in result,
 * sets the top bit of stateBits and re-enters transaction with false, null and this object.
 */
package app.mcp;

public final class TransactionContinuation extends v8.c_2 {
    public boolean readOnly;
    public Object parameter;
    public Object tempValue;
    public e9.v_2 mutex;
    public kotlin.coroutines.CoroutineContext context;
    public e9.v_2 mutex2;
    public g6.e_2 settings;
    public Object result;
    public int stateBits;
    public final TransactionRunnerImpl owner;

    public TransactionContinuation(TransactionRunnerImpl owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object value) {
        result = value;
        stateBits |= 0x80000000;
        return owner.transaction(false, null, this);
    }
}
