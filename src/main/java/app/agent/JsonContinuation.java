/*
 * Keeps the resume state of JsonParser.parse, holding a flag, a name and the result. v stores the
 * result, sets the top bit of label and re-enters parse with a null first argument; any
 * JSONException from parse propagates.
 */
package app.agent;

import org.json.JSONException;

public final class JsonContinuation extends v8.c_2 {

    public final JsonParser owner;
    public boolean flag;
    public String name;
    public Object result;
    public int label;

    public JsonContinuation(JsonParser jsonParser, v8.c_2 continuation) {
        super(continuation);
        this.owner = jsonParser;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
