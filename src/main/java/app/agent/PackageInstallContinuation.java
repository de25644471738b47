/*
 * Holds a string in L$0 across a suspension of SettingsRepository.installProfile. v stores the
 * resumed value, sets the sign bit of label, and re-enters with null, false and this object.
 */
package app.agent;


// Suspend state of AppSettings.installProfile.
public final class PackageInstallContinuation extends v8.c_2 {

    public String L$0;
    public Object result;
    public int label;
    public final SettingsRepository this$0;

    public PackageInstallContinuation(SettingsRepository appSettings, v8.c_2 continuation) {
        super(continuation);
        this.this$0 = appSettings;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.installProfile(null, false, this);
    }
}
