/*
 * Keeps one reference field plus the resumed result across suspensions of SettingsRequest.execute;
 * v marks label with the sign bit and re-enters execute with two nulls and itself.
 */
package app.agent;

public final class SettingsRequestContinuation extends v8.c_2 {
    public e9.v_2 ref;
    public Object result;
    public int label;
    public final SettingsRequest request;

    public SettingsRequestContinuation(SettingsRequest settingsRequest, v8.c_2 continuation) {
        super(continuation);
        this.request = settingsRequest;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.request.execute(null, null, this);
    }
}
