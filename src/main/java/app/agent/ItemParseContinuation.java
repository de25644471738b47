/*
 * Carries the state of ItemParser.parse across suspension: the owner, the resumed result, a flag
 * word, and slots for an AgentConfig, a name, two lists and a text.
 */
package app.agent;

import java.util.List;

import org.json.JSONException;

public final class ItemParseContinuation extends v8.c_2 {
    public final ItemParser owner;
    public Object savedResult;
    public int resumeState;
    public AgentConfig item;
    public String name;
    public List extra;
    public List entries;
    public String text;

    public ItemParseContinuation(ItemParser owner, v8.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(Object result) throws JSONException {
        // Sets the sign bit of resumeState, then re-enters parse with five nulls and this object;
        // a JSONException from parse leaves v unchanged.
        this.savedResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.parse(null, null, null, null, null, this);
    }
}
