/*
 * Holds the suspended state of SettingsRequest.dispatch: the owner, the last resumed result, a
 * flag word, and result and stage slots kept across suspension.
 */
package app.agent;

public final class DispatchContinuation extends v8.c_2 {
    public final SettingsRequest owner;
    public Object savedResult;
    public int resumeState;
    public StoreScope result;
    public SettingsRequest stage;

    public DispatchContinuation(SettingsRequest owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        // Sets the sign bit of resumeState, then re-enters dispatch with null and this object as
        // the continuation.
        this.savedResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
