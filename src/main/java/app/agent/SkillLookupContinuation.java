package app.agent;

import coroutines.ContinuationFrame;

public final class SkillLookupContinuation extends ContinuationFrame {
    public InstalledSkill dispatcher;
    public int label;
    public final SettingsRequest repository;
    public Object result;

    public SkillLookupContinuation(SettingsRequest repository, ContinuationFrame c) {
        super(c);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call, so lookupSkill continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.lookupSkill(null, this);
    }
}
