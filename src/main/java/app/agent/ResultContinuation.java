/*
 * Carries the state for a resumable SkillCatalog.saveSettings call; v records the resumed value
 * and calls saveSettings again with two nulls and this object.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ResultContinuation extends v8.c_2 {
    public final SkillCatalog settings;
    public int label;
    public Object result;

    public ResultContinuation(SkillCatalog settings, v8.c_2 completion) {
        super(completion);
        this.settings = settings;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED outcome is returned unchanged so the suspension reaches the
        // caller; any other outcome is wrapped in a new o8.j_2.
        Object outcome = this.settings.saveSettings(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new o8.j_2(outcome);
    }
}
