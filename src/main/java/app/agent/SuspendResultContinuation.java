/*
 * Keeps the resume state of DataStoreHolder.read, plus a timeMillis value. v stores the result,
 * sets the top bit of label and re-enters read with a null first argument and this object, letting
 * JSONException propagate.
 */
package app.agent;

import org.json.JSONException;

public final class SuspendResultContinuation extends v8.c_2 {

    public final DataStoreHolder owner;
    public int label;
    public Object result;
    public long timeMillis;

    public SuspendResultContinuation(DataStoreHolder dataStoreHolder, v8.c_2 continuation) {
        super(continuation);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
