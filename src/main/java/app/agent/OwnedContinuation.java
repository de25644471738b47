/*
 * Continuation for SettingsSource.handle. On resume it stores the result, sets label's sign bit
 * and re-enters handle, returning whatever handle returns.
 */
package app.agent;

import v8.c_2;

public final class OwnedContinuation extends c_2 {
    public SettingsUpdate L$0;
    public SettingsSource L$1;
    public int label;
    public Object result;
    public final SettingsSource this$0;

    public OwnedContinuation(SettingsSource request, c_2 completion) {
        super(completion);
        this.this$0 = request;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
