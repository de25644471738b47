package app.agent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saved state of a suspended readTool call: label records the resume point, result holds the value
 * v receives, and the other fields carry working values.
 */
public final class JsonResumableCall extends v8.c_2 {

    public String savedName;
    public JSONObject json;
    public ToolRecord toolRecord;
    public Object result;
    public int label;
    public final JsonTaskRunner runner;

    public JsonResumableCall(JsonTaskRunner jsonTaskRunner, v8.c_2 continuation) {
        super(continuation);
        this.runner = jsonTaskRunner;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit marks the call as resumed before it re-enters the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.runner.readTool(null, this);
    }
}
