/*
 * Carries a text field, the last result and label across suspensions of DataStoreHolder.load; v
 * saves the resumed value, sets label's sign bit and calls load with two nulls and itself.
 */
package app.agent;

public final class DataStoreContinuation extends v8.c_2 {
    public String text;
    public Object result;
    public int label;
    public final DataStoreHolder holder;

    public DataStoreContinuation(DataStoreHolder dataStoreHolder, v8.c_2 continuation) {
        super(continuation);
        this.holder = dataStoreHolder;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.load(null, null, this);
    }
}
