/*
 * Carries the suspend state for DataStoreHolder.readDocument. v stores the resumed value, sets the
 * sign bit of label while keeping its lower bits, and calls readDocument again with null and this
 * object.
 */
package app.agent;

import org.json.JSONException;

// Suspend state of DataStoreHolder.readDocument.
public final class DocumentReadContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final DataStoreHolder this$0;

    public DocumentReadContinuation(DataStoreHolder dataStoreHolder, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = dataStoreHolder;
    }

    @Override
    public final Object v(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readDocument(null, this);
    }
}
