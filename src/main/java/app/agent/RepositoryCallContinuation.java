/*
 * Resume point for DataStoreHolder.decodeEntries: v keeps the incoming value in result and sets
 * the top bit of label, leaving its lower bits. It then re-enters decodeEntries with null and
 * itself.
 */
package app.agent;

import org.json.JSONException;

public final class RepositoryCallContinuation extends v8.c_2 {
    public Object result;
    public final DataStoreHolder owner;
    public int label;

    public RepositoryCallContinuation(DataStoreHolder dataStoreHolder, v8.c_2 completion) {
        super(completion);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decodeEntries(null, this);
    }
}
