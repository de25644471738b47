/*
 * Builds one streaming model request for a chosen ProviderType, turns the streamed reply events
 * into a ChatResponse, and renders turns back into that provider's history shape. buildRequest
 * picks the endpoint path, body layout, tool format and key header for each provider type, and
 * adds the shared Accept header and custom headers at the end. A StreamReader holds the state for
 * one reply: its accept method is fed each event in arrival order, then finish is called once to
 * build the result. assistantMessage and toolResultMessage produce the JSON objects that the next
 * request's messages list carries, so a tool round trip goes from buildRequest through
 * StreamReader and these two back to buildRequest.
 */
package app.agent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one model request in the provider's format (OpenAI Chat Completions, OpenAI Responses,
 * Anthropic Messages, Vertex AI Express) for the configured base URL with its key and custom
 * headers, and reads its reply into a ChatResponse (text, tool calls and usage); send, beside
 * StreamSupport, runs it through streamSkillCoroutine.
 */
// The streaming-request client; RequestWithTimeout and AgentSession named it LlmClient.
public final class DataStoreHolder {
    /**
     * Every request body is posted as UTF-8 JSON with this media type.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public static final int MAX_RETRIES = 3;

    /** The client each request starts from; streamSkillCoroutine sets its timeouts. */
    public final OkHttpClient http;

    /**
     * Starts from an OkHttpClient with default builder settings.
     */
    public DataStoreHolder() {
        this(new OkHttpClient.Builder().build());
    }

    public DataStoreHolder(OkHttpClient http) {
        this.http = http;
    }

    public static Request buildRequest(ProviderType type, String baseUrl, String apiKey, String model, List<LlmCustomHeader> headers,
                                       String systemPrompt, List<JSONObject> messages, List<JSONObject> tools) throws JSONException {
        // Trims the base URL and strips any trailing slashes, so the appended path never doubles
        // them: "host/v1//" becomes "host/v1", then "host/v1/chat/completions".
        String base = baseUrl.trim().replaceAll("/+$", "");
        JSONObject body = new JSONObject();
        JSONArray toolArray = new JSONArray();
        Request.Builder builder = new Request.Builder();
        String url;
        // Each case assigns url before break, so url is always set when the shared code after the
        // switch uses it.
        switch (type) {
            case OpenAiCompatible: {
                url = base + "/chat/completions";
                JSONArray all = new JSONArray();
                // The system prompt becomes the first chat message only when it is non-empty; the
                // other formats put it in a separate body field instead.
                if (!systemPrompt.isEmpty()) all.put(new JSONObject().put("role", "system").put("content", systemPrompt));
                for (JSONObject m : messages) all.put(m);
                // include_usage asks the stream to report token usage, which StreamReader.accept
                // picks up through ResponseParser.parseUsage.
                body.put("model", model).put("messages", all).put("stream", true)
                        .put("stream_options", new JSONObject().put("include_usage", true));
                // Each tool definition is wrapped as {"type":"function","function":tool}, the
                // definition nested whole.
                for (JSONObject t : tools) toolArray.put(new JSONObject().put("type", "function").put("function", t));
                // Without a key no Authorization header is sent at all.
                if (!apiKey.isEmpty()) builder.header("Authorization", "Bearer " + apiKey);
                break;
            }
            case OpenAiResponses: {
                url = base + "/responses";
                // The messages list goes in unchanged as the input array, and store is set to
                // false in the body.
                body.put("model", model).put("input", new JSONArray(messages)).put("stream", true).put("store", false);
                if (!systemPrompt.isEmpty()) body.put("instructions", systemPrompt);
                // The tool is copied through toString before "type" is added, so the caller's
                // JSONObject is not modified.
                for (JSONObject t : tools) toolArray.put(new JSONObject(t.toString()).put("type", "function"));
                if (!apiKey.isEmpty()) builder.header("Authorization", "Bearer " + apiKey);
                break;
            }
            case AnthropicMessages: {
                url = base + "/messages";
                body.put("model", model).put("messages", new JSONArray(messages)).put("max_tokens", 8192).put("stream", true);
                if (!systemPrompt.isEmpty()) body.put("system", systemPrompt);
                for (JSONObject t : tools) {
                    // Tools are rebuilt from name, description and parameters; parameters becomes
                    // input_schema, or {"type":"object"} when it is missing.
                    toolArray.put(new JSONObject().put("name", t.optString("name")).put("description", t.optString("description"))
                            .put("input_schema", t.optJSONObject("parameters") != null ? t.optJSONObject("parameters") : new JSONObject().put("type", "object")));
                }
                // Unlike the Bearer cases, the key header is set even when apiKey is empty.
                builder.header("x-api-key", apiKey).header("anthropic-version", "2023-06-01");
                break;
            }
            default: {
                // The default case covers VertexExpress and any other type; model and key are put
                // into the URL path and query rather than into a header, and alt=sse asks for the
                // streamed form.
                url = base + "/publishers/google/models/" + model + ":streamGenerateContent?alt=sse&key=" + apiKey;
                body.put("contents", new JSONArray(messages));
                if (!systemPrompt.isEmpty()) {
                    body.put("systemInstruction", new JSONObject().put("parts", new JSONArray().put(new JSONObject().put("text", systemPrompt))));
                }
                JSONArray declarations = new JSONArray();
                for (JSONObject t : tools) declarations.put(t);
                // All declarations share one tools entry, and no entry is made when there are no
                // tools.
                if (declarations.length() > 0) toolArray.put(new JSONObject().put("functionDeclarations", declarations));
                break;
            }
        }
        // The tools field is left out entirely when no tool was converted.
        if (toolArray.length() > 0) body.put("tools", toolArray);
        // Custom headers are applied after the provider's own headers.
        if (headers != null) HttpHeaders.addHeaders(builder, headers);
        return builder.url(url).header("Accept", "text/event-stream").post(RequestBody.create(body.toString(), JSON)).build();
    }

    /**
     * Folds the events of one streamed reply (each "data:" line's JSON, handed over by streamSkillCoroutine's line
     * handler) into its text, reasoning, tool calls and usage.
     */
    public static final class StreamReader {
        private final ProviderType type;
        private final StringBuilder text = new StringBuilder();
        private final StringBuilder reasoning = new StringBuilder();
        /**
         * Tool calls under construction, keyed by stream index; insertion order is kept and
         * becomes the order of tool calls in finish.
         */
        private final Map<Integer, MutableToolCallAccumulator> calls = new LinkedHashMap<>();
        /**
         * Collects output items for the OpenAiResponses format only; the other formats never touch
         * it.
         */
        private final StreamEventAccumulator responses = new StreamEventAccumulator((a, b) -> null);
        private LlmTokenUsage usage = null;
        /**
         * Set by a response.completed event; when present, finish builds the reply from it.
         */
        private JSONArray completedOutput = null;

        public StreamReader(ProviderType type) {
            this.type = type;
        }

        /** Takes one event; returns the text it adds (empty when none). */
        public String accept(JSONObject event) throws JSONException {
            // Stays null when the event carries no text, and accept then returns "" without
            // appending.
            String delta = null;
            switch (type) {
                case OpenAiCompatible: {
                    JSONArray choices = event.optJSONArray("choices");
                    JSONObject d = choices != null && choices.length() > 0 ? choices.getJSONObject(0).optJSONObject("delta") : null;
                    if (d != null) {
                        delta = d.optString("content", "");
                        // Reasoning is read from reasoning_content, falling back to reasoning, and
                        // to "" when neither key is present.
                        String r = d.optString("reasoning_content", d.optString("reasoning", ""));
                        reasoning.append(r);
                        JSONArray toolCalls = d.optJSONArray("tool_calls");
                        for (int i = 0; toolCalls != null && i < toolCalls.length(); i++) {
                            JSONObject tc = toolCalls.getJSONObject(i);
                            // Chunks with the same index extend one call; the array position is
                            // used when index is absent. For example, arguments chunks "{\"a\""
                            // and ":1}" at index 0 join to "{\"a\":1}".
                            MutableToolCallAccumulator acc = calls.computeIfAbsent(tc.optInt("index", i), k -> new MutableToolCallAccumulator());
                            // id and name are only overwritten when non-empty, so later chunks
                            // that omit them keep the values from the first chunk.
                            if (!tc.optString("id").isEmpty()) acc.id = tc.optString("id");
                            JSONObject fn = tc.optJSONObject("function");
                            if (fn != null) {
                                if (!fn.optString("name").isEmpty()) acc.name = fn.optString("name");
                                acc.arguments.append(fn.optString("arguments", ""));
                            }
                        }
                    }
                    // Any event that carries usage replaces the stored usage, so the last report
                    // wins.
                    LlmTokenUsage u = ResponseParser.parseUsage(event);
                    if (u != null) usage = u;
                    break;
                }
                case OpenAiResponses: {
                    String t = event.optString("type");
                    if (t.equals("response.output_text.delta")) {
                        delta = event.optString("delta");
                    } else if (t.equals("response.reasoning_summary_text.delta")) {
                        reasoning.append(event.optString("delta"));
                    } else if (t.equals("response.output_item.added") || t.equals("response.output_item.done")) {
                        // Added and done events go to the same accumulator; the "done" suffix
                        // marks the item as complete.
                        responses.processEvent(event.optInt("output_index"), event.optJSONObject("item"), t.endsWith("done"));
                    } else if (t.equals("response.function_call_arguments.delta")) {
                        // Argument deltas are passed as partial, not-done function_call items
                        // under the same output_index.
                        responses.processEvent(event.optInt("output_index"),
                                new JSONObject().put("type", "function_call").put("arguments", event.optString("delta")), false);
                    } else if (t.equals("response.completed")) {
                        JSONObject r = event.optJSONObject("response");
                        if (r != null) {
                            // The final output array is kept, together with its usage, for finish.
                            completedOutput = r.optJSONArray("output");
                            LlmTokenUsage u = ResponseParser.parseUsage(r);
                            if (u != null) usage = u;
                        }
                    }
                    break;
                }
                case AnthropicMessages: {
                    String t = event.optString("type");
                    // Block index, 0 when absent; it ties deltas to the tool_use block opened by
                    // content_block_start.
                    int index = event.optInt("index");
                    if (t.equals("content_block_start")) {
                        JSONObject block = event.optJSONObject("content_block");
                        if (block != null && block.optString("type").equals("tool_use")) {
                            MutableToolCallAccumulator acc = calls.computeIfAbsent(index, k -> new MutableToolCallAccumulator());
                            acc.id = block.optString("id");
                            acc.name = block.optString("name");
                        }
                    } else if (t.equals("content_block_delta")) {
                        JSONObject d = event.optJSONObject("delta");
                        if (d != null && d.optString("type").equals("text_delta")) delta = d.optString("text");
                        else if (d != null && d.optString("type").equals("thinking_delta")) reasoning.append(d.optString("thinking"));
                        else if (d != null && d.optString("type").equals("input_json_delta") && calls.containsKey(index)) {
                            calls.get(index).arguments.append(d.optString("partial_json"));
                        }
                    } else if (t.equals("message_start") || t.equals("message_delta")) {
                        // Fields present in the new event replace the stored ones and absent
                        // fields keep their old values. For example, a start with 10 input tokens
                        // and then a delta with 5 output tokens give 10 in and 5 out, after which
                        // withTotalIfMissing is applied.
                        LlmTokenUsage u = ResponseParser.parseStreamUsage(event);
                        // message_start carries the input count, message_delta the output count.
                        if (u != null) usage = usage == null ? u : new LlmTokenUsage(
                                u.inputTokens != null ? u.inputTokens : usage.inputTokens,
                                u.outputTokens != null ? u.outputTokens : usage.outputTokens, null,
                                null, u.cachedInputTokens != null ? u.cachedInputTokens : usage.cachedInputTokens, 1).withTotalIfMissing();
                    }
                    break;
                }
                default: {
                    // Only the first candidate is read; later candidates are ignored.
                    JSONArray candidates = event.optJSONArray("candidates");
                    JSONObject content = candidates != null && candidates.length() > 0 ? candidates.getJSONObject(0).optJSONObject("content") : null;
                    JSONArray parts = content != null ? content.optJSONArray("parts") : null;
                    StringBuilder chunk = new StringBuilder();
                    for (int i = 0; parts != null && i < parts.length(); i++) {
                        JSONObject part = parts.getJSONObject(i);
                        JSONObject fc = part.optJSONObject("functionCall");
                        if (fc != null) {
                            // A functionCall part arrives whole, so each one gets a fresh entry at
                            // the next index with a generated id, and its args are serialised or
                            // "{}" when absent.
                            MutableToolCallAccumulator acc = new MutableToolCallAccumulator();
                            acc.id = ResponseParser.generateToolCallId("call", calls.size());
                            acc.name = fc.optString("name");
                            acc.arguments.append(fc.optJSONObject("args") != null ? fc.optJSONObject("args").toString() : "{}");
                            calls.put(calls.size(), acc);
                        } else if (part.optBoolean("thought")) {
                            reasoning.append(part.optString("text"));
                        } else {
                            chunk.append(part.optString("text"));
                        }
                    }
                    delta = chunk.toString();
                    JSONObject meta = event.optJSONObject("usageMetadata");
                    if (meta != null) {
                        // Each usageMetadata replaces usage wholesale instead of merging fields.
                        usage = new LlmTokenUsage(ResponseParser.optFirstTokenCount(meta, "promptTokenCount"),
                                ResponseParser.optFirstTokenCount(meta, "candidatesTokenCount"),
                                ResponseParser.optFirstTokenCount(meta, "totalTokenCount"),
                                ResponseParser.optFirstTokenCount(meta, "thoughtsTokenCount"),
                                ResponseParser.optFirstTokenCount(meta, "cachedContentTokenCount"), 1);
                    }
                    break;
                }
            }
            if (delta == null) return "";
            text.append(delta);
            return delta;
        }

        /** The reply the events made. */
        public ChatResponse finish() throws JSONException {
            // For OpenAiResponses, a received response.completed wins: its parsed tool calls and
            // message are used, but text gathered from deltas is preferred over the parsed text
            // when any delta arrived.
            if (type == ProviderType.OpenAiResponses) {
                if (completedOutput != null) {
                    ChatResponse parsed = ResponseParser.parseOutputItems(completedOutput, usage);
                    String fullText = text.length() > 0 ? text.toString() : parsed.text;
                    return new ChatResponse(fullText, parsed.toolCalls, parsed.assistantMessage, reasoning.toString(), parsed.reasoningSummary, usage);
                }
                // Without a completed event, calls come only from the accumulator's completed
                // items, since accept never adds to calls for this format.
                for (Object value : responses.completedCalls.values()) {
                    JSONObject item = (JSONObject) value;
                    MutableToolCallAccumulator acc = new MutableToolCallAccumulator();
                    acc.id = item.optString("call_id");
                    acc.name = item.optString("name");
                    acc.arguments.append(item.optString("arguments"));
                    calls.put(calls.size(), acc);
                }
            }
            List<ChatCompletionToolCall> toolCalls = new ArrayList<>();
            for (MutableToolCallAccumulator acc : calls.values()) {
                // An empty arguments buffer becomes "{}", so every tool call carries a JSON object
                // string.
                String args = acc.arguments.length() == 0 ? "{}" : acc.arguments.toString();
                // A call with an empty id gets one generated from its position in the result list.
                toolCalls.add(new ChatCompletionToolCall(acc.id.isEmpty() ? ResponseParser.generateToolCallId("call", toolCalls.size()) : acc.id, acc.name, args));
            }
            // No reasoning summary is produced on this path, and usage stays null when no event
            // reported any.
            return new ChatResponse(text.toString(), toolCalls, assistantMessage(type, text.toString(), toolCalls), reasoning.toString(), null,
                    usage == null ? null : usage.withTotalIfMissing());
        }
    }

    /** An Anthropic Messages reply sent as one JSON body: its text and tool_use blocks, and its usage. */
    public static ChatResponse anthropicMessage(JSONObject body) throws JSONException {
        StringBuilder text = new StringBuilder();
        List<ChatCompletionToolCall> toolCalls = new ArrayList<>();
        // Every block that is not tool_use adds its text field, or "" when it has none.
        JSONArray content = body.optJSONArray("content");
        for (int i = 0; content != null && i < content.length(); i++) {
            JSONObject block = content.getJSONObject(i);
            if (block.optString("type").equals("tool_use")) {
                JSONObject input = block.optJSONObject("input");
                // Tool input is serialised back to a string, "{}" when it is missing.
                toolCalls.add(new ChatCompletionToolCall(block.optString("id"), block.optString("name"), input != null ? input.toString() : "{}"));
            } else {
                text.append(block.optString("text"));
            }
        }
        // A single-body reply carries no reasoning text, so reasoning is "".
        return new ChatResponse(text.toString(), toolCalls, assistantMessage(ProviderType.AnthropicMessages, text.toString(), toolCalls), "", null,
                ResponseParser.parseUsage(body));
    }

    /** The assistant turn to put back into the next request's history, in the provider's shape. */
    public static JSONObject assistantMessage(ProviderType type, String text, List<ChatCompletionToolCall> toolCalls) throws JSONException {
        switch (type) {
            case OpenAiCompatible: {
                // The content field holds the text even when it is empty; tool_calls is added only
                // when there are calls.
                JSONObject message = new JSONObject().put("role", "assistant").put("content", text);
                if (!toolCalls.isEmpty()) {
                    JSONArray calls = new JSONArray();
                    for (ChatCompletionToolCall call : toolCalls) {
                        calls.put(new JSONObject().put("id", call.id).put("type", "function")
                                .put("function", new JSONObject().put("name", call.name).put("arguments", call.arguments)));
                    }
                    message.put("tool_calls", calls);
                }
                return message;
            }
            case AnthropicMessages: {
                JSONArray content = new JSONArray();
                if (!text.isEmpty()) content.put(new JSONObject().put("type", "text").put("text", text));
                for (ChatCompletionToolCall call : toolCalls) {
                    // Arguments are parsed into a JSON object; arguments that are not valid JSON
                    // make this throw JSONException.
                    content.put(new JSONObject().put("type", "tool_use").put("id", call.id).put("name", call.name).put("input", new JSONObject(call.arguments)));
                }
                return new JSONObject().put("role", "assistant").put("content", content);
            }
            // The assistant turn uses role "model", with text and functionCall parts.
            case VertexExpress: {
                JSONArray parts = new JSONArray();
                if (!text.isEmpty()) parts.put(new JSONObject().put("text", text));
                for (ChatCompletionToolCall call : toolCalls) {
                    parts.put(new JSONObject().put("functionCall", new JSONObject().put("name", call.name).put("args", new JSONObject(call.arguments))));
                }
                return new JSONObject().put("role", "model").put("parts", parts);
            }
            default: {
                // The Responses shape of ResponseParser.parseOutputItems: the output items to send back.
                JSONArray items = new JSONArray();
                // Text becomes a message item only when non-empty, and each call becomes a
                // function_call item after it.
                if (!text.isEmpty()) {
                    items.put(new JSONObject().put("type", "message").put("role", "assistant").put("content",
                            new JSONArray().put(new JSONObject().put("type", "output_text").put("text", text))));
                }
                for (ChatCompletionToolCall call : toolCalls) {
                    items.put(new JSONObject().put("type", "function_call").put("call_id", call.id).put("name", call.name).put("arguments", call.arguments));
                }
                // This format returns a holder object with a list of items under one key, unlike
                // the single-message objects of the other cases.
                return new JSONObject().put("aether_response_items", items);
            }
        }
    }

    /** A tool's result as the next request's history entry, in the provider's shape. */
    public static JSONObject toolResultMessage(ProviderType type, ChatCompletionToolCall call, String output) throws JSONException {
        // Anthropic results go in a user turn as a tool_result block, Vertex results are matched
        // by function name rather than id, and the default case produces a function_call_output
        // item keyed by call_id.
        switch (type) {
            case OpenAiCompatible:
                return new JSONObject().put("role", "tool").put("tool_call_id", call.id).put("content", output);
            case AnthropicMessages:
                return new JSONObject().put("role", "user").put("content", new JSONArray().put(
                        new JSONObject().put("type", "tool_result").put("tool_use_id", call.id).put("content", output)));
            case VertexExpress:
                return new JSONObject().put("role", "user").put("parts", new JSONArray().put(new JSONObject().put("functionResponse",
                        new JSONObject().put("name", call.name).put("response", new JSONObject().put("output", output)))));
            default:
                return new JSONObject().put("type", "function_call_output").put("call_id", call.id).put("output", output);
        }
    }
}
