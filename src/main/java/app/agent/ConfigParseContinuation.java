/*
 * Keeps the locals of a suspended ConfigParser.parse call (a parser, a JSONObject, text and a
 * target parser) between steps. v stores the resumed value, flags label with its sign bit and
 * re-enters parse with null and itself.
 */
package app.agent;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigParseContinuation extends v8.c_2 {
    public ConfigParser parser;
    public JSONObject json;
    public String text;
    public ConfigParser targetParser;
    public Object result;
    public int label;
    public final ConfigParser owner;

    public ConfigParseContinuation(ConfigParser configParser, v8.c_2 continuation) {
        super(continuation);
        this.owner = configParser;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
