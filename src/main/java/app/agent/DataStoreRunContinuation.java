/*
 * Carries the suspended state of DataStoreHolder.run between resumptions. Resuming stores the
 * delivered result, sets the sign bit of label and calls run again with this continuation.
 */
package app.agent;

import org.json.JSONException;

public final class DataStoreRunContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final DataStoreHolder owner;

    public DataStoreRunContinuation(DataStoreHolder dataStoreHolder, v8.c_2 continuation) {
        super(continuation);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
