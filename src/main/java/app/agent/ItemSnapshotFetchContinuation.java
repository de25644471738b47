/*
 * Stores the state of ItemSnapshot.fetch between suspensions: the owner, the resumed result, a
 * flag word, an account, request and response JSONObjects and an int stage.
 */
package app.agent;

import org.json.JSONObject;

public final class ItemSnapshotFetchContinuation extends v8.c_2 {
    public final ItemSnapshot owner;
    public Object savedResult;
    public int resumeState;
    public ItemSnapshot account;
    public JSONObject request;
    public JSONObject response;
    public int stage;

    public ItemSnapshotFetchContinuation(ItemSnapshot owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        // Sets the sign bit of resumeState, then re-enters fetch with only this object.
        this.savedResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
