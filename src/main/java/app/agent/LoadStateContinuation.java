/*
 * Saves the state of SettingsRepository.readSettings across suspension, including one spilled
 * string. Each resumption records the result, sets the sign bit of label and re-enters
 * readSettings with null and zero arguments.
 */
package app.agent;


public final class LoadStateContinuation extends v8.c_2 {
    public Object result;
    public String spilledString;
    public int label;
    public final SettingsRepository owner;

    public LoadStateContinuation(SettingsRepository appSettings, v8.c_2 continuation) {
        super(continuation);
        this.owner = appSettings;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readSettings(null, 0L, this);
    }
}
