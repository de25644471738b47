package app.agent;

import org.json.JSONException;

/**
 * Saved state of a suspended registerExtension call: label records the resume point and result
 * holds the value passed to v.
 */
public final class ResumableCall extends v8.c_2 {

    public String savedString;
    public Object result;
    public int label;
    public final ToolRegistry registry;

    public ResumableCall(ToolRegistry toolRegistry, v8.c_2 continuation) {
        super(continuation);
        this.registry = toolRegistry;
    }

    @Override
    public final Object v(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit marks the call as resumed before it re-enters the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.registry.registerExtension(null, null, 0L, this);
    }
}
