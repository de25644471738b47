/*
 * Holds current, previous, pending and key values plus the resumed result across suspensions of
 * ConfigParser.parseAll; v stores the value, marks label with the sign bit and re-enters parseAll.
 */
package app.agent;

import org.json.JSONException;

public final class ParseAllContinuation extends v8.c_2 {
    public Object current;
    public Object previous;
    public Object pending;
    public String key;
    public Object result;
    public int label;
    public final ConfigParser parser;

    public ParseAllContinuation(ConfigParser configParser, v8.c_2 continuation) {
        super(continuation);
        this.parser = configParser;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseAll(this);
    }
}
