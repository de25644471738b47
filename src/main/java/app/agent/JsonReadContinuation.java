/*
 * Holds a resumable JsonCodec.read call; v stores the resumed value, sets the sign bit of label
 * and calls read with null and this object.
 */
package app.agent;

import org.json.JSONException;

public final class JsonReadContinuation extends v8.c_2 {
    public final JsonCodec codec;
    public Object result;
    public int label;

    public JsonReadContinuation(JsonCodec codec, v8.c_2 completion) {
        super(completion);
        this.codec = codec;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.codec.read(null, this);
    }
}
