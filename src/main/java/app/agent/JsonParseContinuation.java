package app.agent;

import coroutines.Continuation;
import d9.Function2;
import java.util.List;
import org.json.JSONException;

public final class JsonParseContinuation extends Continuation {
    public ActiveSkillContext context;
    public InstalledSkill skill;
    public final DataStoreHolder owner;
    public Object result;
    public int label;

    public JsonParseContinuation(DataStoreHolder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters parseSkillJson, so a JSONException thrown there reaches whoever resumed this
        // continuation.
        return this.owner.parseSkillJson(null, null, null, null, this);
    }

    public List items;
    public Function2 block;
}
