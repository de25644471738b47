/*
 * Keeps the in-flight state of ChatStreamAccumulator.processChunk across suspension: a spilled
 * JSON object, two strings, an input array, the tools array and the two ints index and length.
 */
package app.agent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestContinuation extends v8.c_2 {
    public JSONObject spilledObject;
    public String spilledString;
    public String spilledString2;
    public JSONArray inputArray;
    public JSONArray tools;
    public Object result;
    public int index;
    public int length;
    public int requestDone;
    public final ChatStreamAccumulator owner;

    public RequestContinuation(ChatStreamAccumulator chatStreamAccumulator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = chatStreamAccumulator;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        // The resumption mark goes into the sign bit of requestDone, which plays the role other
        // continuations give to label; processChunk is then re-entered with a null first argument.
        this.requestDone |= Integer.MIN_VALUE;
        return this.owner.processChunk(null, this);
    }
}
