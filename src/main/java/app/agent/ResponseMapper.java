/*
 * Turns a provider's JSON reply into a ChatResponse holding visible text, tool calls, the message
 * to keep in history, reasoning text and token usage. parseStreamEvent reads the Vertex AI shape
 * (candidates, content parts, usageMetadata), and parseCompletion reads the Chat Completions shape
 * (choices, message, tool_calls). Both leave id generation, part normalization and usage parsing
 * to ResponseParser. Missing pieces give empty values rather than errors, and any exception that
 * does occur is passed on through rethrow without wrapping.
 */
package app.agent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps whole provider replies to a ChatResponse: a Vertex AI generateContent reply (each event of
 * its stream has the same shape) and a non-streamed Chat Completions body.
 */
public final class ResponseMapper {

    /** Text, thought and function-call parts of the first candidate; usage from usageMetadata. */
    public static ChatResponse parseStreamEvent(JSONObject event) {
        try {
            StringBuilder text = new StringBuilder();
            StringBuilder reasoning = new StringBuilder();
            List<ChatCompletionToolCall> calls = new ArrayList<>();
            JSONArray candidates = event.optJSONArray("candidates");
            // Only the first candidate is read; any others are ignored.
            JSONObject first = candidates != null ? candidates.optJSONObject(0) : null;
            JSONObject content = first != null ? first.optJSONObject("content") : null;
            JSONArray parts = content != null ? content.optJSONArray("parts") : null;
            for (int i = 0; parts != null && i < parts.length(); i++) {
                JSONObject part = parts.optJSONObject(i);
                // Entries of parts that are not objects are skipped.
                if (part == null) continue;
                JSONObject call = part.optJSONObject("functionCall");
                if (call != null) {
                    JSONObject args = call.optJSONObject("args");
                    // Vertex function calls carry no id, so one is generated from the number of
                    // calls collected so far: the first call gets index 0 and the second 1,
                    // whatever text parts lie between them. args is re-serialized to a string, and
                    // a call without args gets "{}".
                    calls.add(new ChatCompletionToolCall(ResponseParser.generateToolCallId("vertex", calls.size()),
                            call.optString("name"), args != null ? args.toString() : "{}"));
                } else if (part.optBoolean("thought")) {
                    reasoning.append(part.optString("text"));
                } else {
                    text.append(part.optString("text"));
                }
            }
            // Without content, an empty model message stands in, so the response still carries a
            // message to store.
            JSONObject message = content != null ? ResponseParser.normalizeParts(content)
                    : new JSONObject().put("role", "model").put("parts", new JSONArray());
            JSONObject meta = event.optJSONObject("usageMetadata");
            // Without usageMetadata, usage is null; with it, the counts are mapped and
            // nullIfEmptyUsage decides whether the result is kept.
            LlmTokenUsage usage = meta == null ? null : ResponseParser.nullIfEmptyUsage(new LlmTokenUsage(
                    ResponseParser.optFirstTokenCount(meta, "promptTokenCount"),
                    ResponseParser.optFirstTokenCount(meta, "candidatesTokenCount"),
                    ResponseParser.optFirstTokenCount(meta, "totalTokenCount"),
                    ResponseParser.optFirstTokenCount(meta, "thoughtsTokenCount"),
                    ResponseParser.optFirstTokenCount(meta, "cachedContentTokenCount"), 1));
            return new ChatResponse(text.toString(), calls, message, reasoning.toString(), "", usage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The first choice's message: its text, tool calls and reasoning; usage from the body. */
    public static ChatResponse parseCompletion(JSONObject body) {
        try {
            JSONArray choices = body.optJSONArray("choices");
            JSONObject first = choices != null ? choices.optJSONObject(0) : null;
            JSONObject message = first != null ? first.optJSONObject("message") : null;
            // A reply without a first choice or message is treated as an empty assistant message.
            if (message == null) {
                message = new JSONObject().put("role", "assistant").put("content", "");
            }
            List<ChatCompletionToolCall> calls = new ArrayList<>();
            JSONArray toolCalls = message.optJSONArray("tool_calls");
            for (int i = 0; toolCalls != null && i < toolCalls.length(); i++) {
                JSONObject call = toolCalls.optJSONObject(i);
                JSONObject function = call != null ? call.optJSONObject("function") : null;
                // Entries without a function object are skipped, but i still advances, so
                // generated ids follow the position in tool_calls.
                if (function == null) continue;
                String id = call.optString("id");
                // A blank or missing call id is replaced by one generated from the entry's index.
                calls.add(new ChatCompletionToolCall(id.isBlank() ? ResponseParser.generateToolCallId("openai", i) : id,
                        function.optString("name"), function.optString("arguments", "{}")));
            }
            // isNull is also true for a missing key, so both a JSON null and an absent content
            // give empty text.
            String text = message.isNull("content") ? "" : message.optString("content");
            // reasoning_content is preferred; when it is absent or blank, extractReasoning reads
            // the reasoning from the message instead.
            String reasoning = ResponseParser.jsonString("reasoning_content", message);
            if (reasoning == null || reasoning.isBlank()) {
                reasoning = ResponseParser.extractReasoning(message);
            }
            // The message is serialized and parsed again, so the stored history entry is a
            // separate object from the parsed body.
            return new ChatResponse(text, calls, new JSONObject(message.toString()), reasoning, "",
                    ResponseParser.parseUsage(body));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSONException) unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a JSONException leave methods that do not declare it; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
