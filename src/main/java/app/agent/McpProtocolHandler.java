/*
 * Declares four suspend-style MCP operations that each take a continuation: calling a tool from a
 * JSON request, and getting servers, prompts and resources.
 */
package app.agent;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface McpProtocolHandler {
    Object callTool(JSONObject jSONObject, ContinuationImpl continuation) throws JSONException;

    Object getServers(Continuation continuation);

    Object listPrompts(Continuation continuation) throws JSONException;

    Object listResources(Continuation continuation) throws JSONException;
}
