/*
 * Keeps the resume state of SettingsRepository.load. v stores the result, sets the top bit of
 * label and calls load with a null first argument and this object; a COROUTINE_SUSPENDED marker is
 * returned as is, and any other value is wrapped in o8.j_2.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SettingsLoadContinuation extends v8.c_2 {

    public final SettingsRepository owner;
    public Object result;
    public int label;

    public SettingsLoadContinuation(SettingsRepository appSettings, v8.c_2 continuation) {
        super(continuation);
        this.owner = appSettings;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoad = this.owner.load(null, this);
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : new o8.j_2(objLoad);
    }
}
