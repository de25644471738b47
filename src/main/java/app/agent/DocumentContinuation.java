/*
 * Carries the suspend state for DataStoreHolder.loadDocument. v stores the value it resumes with,
 * sets the sign bit of label while keeping its lower bits, and re-enters loadDocument with a null
 * argument and this object.
 */
package app.agent;

import org.json.JSONException;

// Suspend state of DataStoreHolder.loadDocument.
public final class DocumentContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final DataStoreHolder this$0;

    public DocumentContinuation(DataStoreHolder dataStoreHolder, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = dataStoreHolder;
    }

    @Override
    public final Object v(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDocument(null, this);
    }
}
