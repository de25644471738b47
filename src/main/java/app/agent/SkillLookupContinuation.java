/*
 * Continuation for SettingsRequest.lookupSkill that can hold an InstalledSkill. Resuming saves the
 * incoming value, sets label's sign bit and calls lookupSkill with null and itself, returning its
 * result unwrapped.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkillLookupContinuation extends ContinuationImpl {
    public InstalledSkill dispatcher;
    public int label;
    public final SettingsRequest repository;
    public Object result;

    public SkillLookupContinuation(SettingsRequest repository, ContinuationImpl c) {
        super(c);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.lookupSkill(null, this);
    }
}
