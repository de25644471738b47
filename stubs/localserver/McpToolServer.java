// Stand-in for the JSON-RPC side of an MCP server (initialize, tools/list, tools/call), shared by the local HTTP and stdio test servers.
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class McpToolServer {
    private final String name;
    private final Map<String, JSONObject> tools = new LinkedHashMap<>();
    private final Map<String, Function<JSONObject, String>> handlers = new LinkedHashMap<>();

    public McpToolServer(String name) {
        this.name = name;
    }

    /** Adds a tool; properties maps each argument name to its JSON schema type. */
    public McpToolServer tool(String toolName, String description, Map<String, String> properties, Function<JSONObject, String> handler) {
        try {
            JSONObject props = new JSONObject();
            JSONArray required = new JSONArray();
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                props.put(entry.getKey(), new JSONObject().put("type", entry.getValue()));
                required.put(entry.getKey());
            }
            tools.put(toolName, new JSONObject().put("name", toolName).put("description", description)
                    .put("inputSchema", new JSONObject().put("type", "object").put("properties", props).put("required", required)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handlers.put(toolName, handler);
        return this;
    }

    /** The answer to one message, or null for a notification. */
    public JSONObject handle(JSONObject message) throws JSONException {
        if (!message.has("id")) {
            return null;
        }
        Object id = message.get("id");
        String method = message.optString("method");
        JSONObject params = message.optJSONObject("params");
        if (params == null) {
            params = new JSONObject();
        }
        JSONObject result;
        switch (method) {
            case "initialize":
                // Whatever protocolVersion the client sends is echoed back unchecked, with a fixed
                // default when none is sent, whereas a real MCP server answers with a version it
                // supports when it cannot use the requested one.
                result = new JSONObject()
                        .put("protocolVersion", params.optString("protocolVersion", "2025-11-25"))
                        .put("capabilities", new JSONObject().put("tools", new JSONObject()))
                        .put("serverInfo", new JSONObject().put("name", name).put("version", "1.0"));
                break;
            case "ping":
                result = new JSONObject();
                break;
            case "tools/list": {
                JSONArray list = new JSONArray();
                for (JSONObject tool : tools.values()) {
                    list.put(tool);
                }
                result = new JSONObject().put("tools", list);
                break;
            }
            case "tools/call": {
                String toolName = params.optString("name");
                Function<JSONObject, String> handler = handlers.get(toolName);
                if (handler == null) {
                    return error(id, -32602, "Unknown tool: " + toolName);
                }
                JSONObject arguments = params.optJSONObject("arguments");
                String text;
                boolean isError = false;
                try {
                    text = handler.apply(arguments == null ? new JSONObject() : arguments);
                } catch (RuntimeException e) {
                    text = String.valueOf(e.getMessage());
                    isError = true;
                }
                result = new JSONObject()
                        .put("content", new JSONArray().put(new JSONObject().put("type", "text").put("text", text)))
                        .put("isError", isError);
                break;
            }
            default:
                return error(id, -32601, "Method not found: " + method);
        }
        return new JSONObject().put("jsonrpc", "2.0").put("id", id).put("result", result);
    }

    private static JSONObject error(Object id, int code, String text) throws JSONException {
        return new JSONObject().put("jsonrpc", "2.0").put("id", id)
                .put("error", new JSONObject().put("code", code).put("message", text));
    }

    /** A number argument; a missing or non-number one is an error of the call. */
    static double number(JSONObject arguments, String key) {
        Object value = arguments.opt(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Argument '" + key + "' must be a number.");
        }
    }

    /** A number as text, without a trailing ".0" for whole numbers. */
    static String format(double value) {
        return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
    }
}
