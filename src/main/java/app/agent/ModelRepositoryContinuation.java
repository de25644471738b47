/*
 * Resume point for SettingsRepository.refresh: v saves the incoming value in result, sets the sign
 * bit of label, and calls refresh again with false and itself.
 */
package app.agent;


public final class ModelRepositoryContinuation extends v8.c_2 {
    public Object result;
    public final SettingsRepository owner;
    public SettingsRepository savedSettings;
    public int label;

    public ModelRepositoryContinuation(SettingsRepository appSettings, v8.c_2 completion) {
        super(completion);
        this.owner = appSettings;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
