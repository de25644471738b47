/*
 * Suspension frame for ToolRunner.runTool that keeps the handler, mapper, response and tool call
 * across resumptions. v stores the resumed value, sets the label's sign bit and re-enters runTool
 * with null arguments and this frame. RetryAfter and JSONException pass straight through to the
 * caller.
 */
package app.agent;

import org.json.JSONException;

public final class ToolRunContinuation extends v8.c_2 {
    public d9.e_2 handler;
    public d9.c_2 mapper;
    public ChatResponse response;
    public ToolCall toolCall;
    public Object result;
    public int label;
    public final ToolRunner owner;

    public ToolRunContinuation(ToolRunner toolRunner, v8.c_2 completion) {
        super(completion);
        this.owner = toolRunner;
    }

    @Override
    public final Object v(Object obj) throws RetryAfter, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTool(null, null, null, null, null, null, null, this);
    }
}
