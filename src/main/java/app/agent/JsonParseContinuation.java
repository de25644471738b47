package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import d9.Function2;
import java.util.List;

public final class JsonParseContinuation extends ContinuationImpl {
    public ActiveSkillContext context;
    public InstalledSkill skill;
    public final SkillCatalog owner;
    public Object result;
    public int label;

    public JsonParseContinuation(SkillCatalog owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadSkillContext, so an exception thrown there reaches whoever resumed this
        // continuation.
        return this.owner.loadSkillContext(null, this);
    }

    public List items;
    public Function2 block;
}
