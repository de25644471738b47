/*
 * Resume point for SettingsRepository.loadEntry: v stores the incoming value, sets the sign bit of
 * label, and re-enters loadEntry with null and itself. savedString is the field available to carry
 * a string across that call.
 */
package app.agent;


public final class StoredResultContinuation extends v8.c_2 {
    public Object result;
    public final SettingsRepository owner;
    public int label;
    public String savedString;

    public StoredResultContinuation(SettingsRepository appSettings, v8.c_2 completion) {
        super(completion);
        this.owner = appSettings;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEntry(null, this);
    }
}
