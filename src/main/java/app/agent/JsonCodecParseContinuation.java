/*
 * Holds a resumable JsonCodec.parse call; the resumed value goes into obj and any JSONException
 * from parse passes straight out of v.
 */
package app.agent;

import org.json.JSONException;

public final class JsonCodecParseContinuation extends v8.c_2 {
    public Object obj;
    public final JsonCodec codec;
    public int label;

    public JsonCodecParseContinuation(JsonCodec codec, v8.c_2 completion) {
        super(completion);
        this.codec = codec;
    }

    @Override
    public final Object v(Object obj2) throws JSONException {
        this.obj = obj2;
        this.label |= Integer.MIN_VALUE;
        return this.codec.parse(this);
    }
}
