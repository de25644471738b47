package app.agent;

/**
 * Saved state of a suspended SettingsRepository.load call: label marks the resume point and result
 * holds the value passed to v.
 */
public final class ResumableCallWithOwner extends v8.c_2 {

    public String savedString;
    public Object result;
    public int label;
    public final SettingsRepository source;

    public ResumableCallWithOwner(SettingsRepository settingsSource, v8.c_2 continuation) {
        super(continuation);
        this.source = settingsSource;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed before it re-enters the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
