/*
 * A resumption frame for SettingsRepository.load. When resumed, it stores the delivered value,
 * sets the sign bit of stateFlags and calls load again with itself, returning whatever load
 * returns.
 */
package app.agent;

public final class SuspendCallContinuation extends v8.c_2 {

    public String label;
    public Object result;
    public int stateFlags;
    public final SettingsRepository owner;

    public SuspendCallContinuation(SettingsRepository owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
