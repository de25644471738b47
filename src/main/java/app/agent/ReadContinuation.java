/*
 * Suspend state for SettingsRepository.readSettings. v stores the resumed value, sets the sign bit
 * of label while keeping its lower bits, and calls readSettings again with null and this object.
 */
package app.agent;


// Suspend state of AppSettings.readSettings.
public final class ReadContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final SettingsRepository this$0;

    public ReadContinuation(SettingsRepository appSettings, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = appSettings;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readSettings(null, this);
    }
}
