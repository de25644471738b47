package callbacks;

import app.agent.SseTransport;

import org.json.JSONException;
import org.json.JSONObject;

import sse.EventStreamReader;

/**
 * Event-stream callback selected by kind. Kind 11 queues each event's JSON data on the MCP SSE
 * transport, where listPrompts drains it.
 */
public final class IndexedCallback implements EventStreamReader.Callback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEvent(String id, String type, String data) {
        if (data.isEmpty()) {
            return;
        }
        try {
            ((SseTransport) target).pendingMessages.add(new JSONObject(data));
        } catch (JSONException ignored) {
            // Data that is not a JSON object is not a protocol message.
        }
    }

    @Override
    public void onRetryChange(long timeMs) {
    }
}
