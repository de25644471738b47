// Stand-in for an LLM provider's API: a local server on 127.0.0.1 (port chosen at start) speaking the four request formats with streaming.
package localserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers from the request: the reply echoes the last user text ("Echo: ..."); a user text of the form
 * "call NAME {json arguments}" is answered with a call of tool NAME; once a tool's result is the last message,
 * the reply gives that result back ("Tool NAME returned: ..."). An image part reads as its type and size. Token usage counts the words of the request
 * and of the reply. GET .../models lists the models it was started with.
 */
public final class LlmProviderServer {
    public final HttpServer server;
    public final List<String> models;
    /** The request bodies and header maps received, oldest first. */
    public final List<JSONObject> requests = new ArrayList<>();
    public final List<com.sun.net.httpserver.Headers> requestHeaders = new ArrayList<>();
    /** The total tokens (input and output) the usage of each answer reported, oldest first. */
    public final List<Integer> reportedTokens = new ArrayList<>();
    private int refusalsLeft;
    private int refusalRetryAfterSeconds;
    /** How long a stream pauses after each event, as a provider that generates at a measurable speed (0: all at once). */
    public volatile int eventPauseMillis;
    /** Whether Chat Completions answers open with reasoning, as a reasoning model's do: the last message's words read back. */
    public volatile boolean reasons;
    /**
     * How the next answers go wrong: "stall" sends half the events, then only blank lines until the client hangs up;
     * "early" sends half the events and closes; "json" answers a Chat Completions request with one JSON body ("" streams).
     */
    public volatile String fault = "";

    private LlmProviderServer(HttpServer server, List<String> models) {
        this.server = server;
        this.models = models;
    }

    /** Starts a server on 127.0.0.1 at a free port that lists the given models. */
    public static LlmProviderServer start(String... models) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        LlmProviderServer provider = new LlmProviderServer(server, List.of(models.length == 0 ? new String[]{"echo-1"} : models));
        server.createContext("/", provider::serve);
        server.start();
        return provider;
    }

    /** The base URL to put in the provider settings (the same for the four formats). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    /** The next count model requests are refused with 429 and a Retry-After of the given seconds. */
    public synchronized void refuseNext(int count, int retryAfterSeconds) {
        refusalsLeft = count;
        refusalRetryAfterSeconds = retryAfterSeconds;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LlmProviderServer provider = start(args);
        System.out.println("LLM provider stand-in at " + provider.baseUrl() + " (models " + provider.models + ")");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                synchronized (this) {
                    requestHeaders.add(exchange.getRequestHeaders());
                }
                JSONArray list = new JSONArray();
                boolean vertex = path.endsWith("/publishers/google/models");
                for (String model : models) {
                    list.put(vertex ? new JSONObject().put("name", "publishers/google/models/" + model) : new JSONObject().put("id", model));
                }
                send(exchange, 200, "application/json", new JSONObject().put(vertex ? "models" : "data", list).toString());
                return;
            }
            JSONObject body;
            try (InputStream input = exchange.getRequestBody()) {
                body = new JSONObject(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            }
            synchronized (this) {
                requests.add(body);
                requestHeaders.add(exchange.getRequestHeaders());
                if (refusalsLeft > 0) {
                    refusalsLeft--;
                    exchange.getResponseHeaders().add("Retry-After", Integer.toString(refusalRetryAfterSeconds));
                    send(exchange, 429, "application/json", "{\"error\":{\"message\":\"Rate limit reached\",\"type\":\"rate_limit\"}}");
                    return;
                }
            }
            // The request's stream flag is not read: only the json fault gives one JSON body,
            // while the real Chat Completions API answers with one body whenever stream is false.
            if (path.endsWith("/chat/completions") && fault.equals("json")) {
                send(exchange, 200, "application/json", completion(chatCompletions(body)));
            } else if (path.endsWith("/chat/completions")) {
                stream(exchange, chatCompletions(body));
            } else if (path.endsWith("/responses")) {
                stream(exchange, responses(body));
            } else if (path.endsWith("/messages")) {
                stream(exchange, anthropic(body));
            } else if (path.contains(":streamGenerateContent")) {
                // The events always come as server-sent data lines, whatever the alt parameter;
                // the real Vertex endpoint streams that way only with alt=sse and otherwise sends
                // one JSON array.
                stream(exchange, vertex(body));
            } else {
                send(exchange, 404, "application/json", "{\"error\":{\"message\":\"Unknown path " + path + "\"}}");
            }
        } catch (JSONException e) {
            // A malformed body is answered with a bare quoted JSON string, not the error object
            // the real APIs send.
            send(exchange, 400, "application/json", JSONObject.quote(e.getMessage()));
        }
    }

    /** What to answer: a text, or a tool call (name and arguments). */
    private static final class Answer {
        String text = "";
        String reasoning = "";
        String toolName;
        JSONObject toolArguments;
        int inputTokens;

        int outputTokens() {
            return words(toolName != null ? toolArguments.toString() : text);
        }
    }

    /** last: the last message's text; toolResult: whether that message is a tool's result (then toolName names the tool if known). */
    private Answer answer(String last, boolean toolResult, String toolName, String requestText) throws JSONException {
        Answer answer = new Answer();
        answer.inputTokens = words(requestText);
        String text = last.trim();
        if (reasons) answer.reasoning = "Reading: " + text;
        if (toolResult) {
            answer.text = "Tool " + (toolName == null ? "" : toolName + " ") + "returned: " + text;
        } else if (text.startsWith("call ")) {
            String rest = text.substring(5).trim();
            int space = rest.indexOf(' ');
            answer.toolName = space < 0 ? rest : rest.substring(0, space);
            answer.toolArguments = space < 0 ? new JSONObject() : new JSONObject(rest.substring(space + 1).trim());
        } else {
            answer.text = "Echo: " + text;
        }
        synchronized (this) {
            reportedTokens.add(answer.inputTokens + answer.outputTokens());
        }
        return answer;
    }

    /**
     * Token counts here are whitespace-separated word counts, not the tokenizer counts a real
     * model reports, so "Echo: hi there" counts 3.
     */
    private static int words(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    private static String textOf(Object content) {
        if (content instanceof String) return (String) content;
        StringBuilder text = new StringBuilder();
        if (content instanceof JSONArray) {
            JSONArray parts = (JSONArray) content;
            for (int i = 0; i < parts.length(); i++) {
                JSONObject part = parts.optJSONObject(i);
                if (part == null) continue;
                if (part.has("text")) text.append(part.optString("text"));
                else if (part.has("content")) text.append(textOf(part.opt("content")));
                else if (part.has("functionResponse")) text.append(part.optJSONObject("functionResponse").optJSONObject("response").optString("output"));
                else if (part.has("image_url") || part.has("source") || part.has("inlineData")) text.append(imageText(part));
            }
        }
        return text.toString();
    }

    /** An image part as " [image MIME, N bytes]", read from its data URL or its base64 data. */
    private static String imageText(JSONObject part) {
        JSONObject inline = part.has("source") ? part.optJSONObject("source") : part.optJSONObject("inlineData");
        String url = part.optJSONObject("image_url") != null ? part.optJSONObject("image_url").optString("url") : part.optString("image_url");
        String mime = inline != null ? inline.optString(inline.has("media_type") ? "media_type" : "mimeType") : url.substring(5, url.indexOf(';'));
        String data = inline != null ? inline.optString("data") : url.substring(url.indexOf(',') + 1);
        return " [image " + mime + ", " + java.util.Base64.getDecoder().decode(data).length + " bytes]";
    }

    private List<String> chatCompletions(JSONObject body) throws JSONException {
        JSONArray messages = body.getJSONArray("messages");
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        boolean toolResult = "tool".equals(last.optString("role"));
        String toolName = null;
        if (toolResult) {
            for (int i = messages.length() - 1; i >= 0 && toolName == null; i--) {
                JSONArray calls = messages.getJSONObject(i).optJSONArray("tool_calls");
                for (int j = 0; calls != null && j < calls.length(); j++) {
                    if (calls.getJSONObject(j).optString("id").equals(last.optString("tool_call_id"))) {
                        toolName = calls.getJSONObject(j).getJSONObject("function").optString("name");
                    }
                }
            }
        }
        Answer answer = answer(textOf(last.opt("content")), toolResult, toolName, messages.toString());
        List<String> events = new ArrayList<>();
        String model = body.optString("model");
        for (String piece : pieces(answer.reasoning)) events.add(chunk(model, new JSONObject().put("reasoning_content", piece)));
        if (answer.toolName != null) {
            // Call ids count the requests received, so they repeat across server runs, unlike the
            // random ids real providers give.
            JSONObject call = new JSONObject().put("index", 0).put("id", "call_" + requests.size()).put("type", "function")
                    .put("function", new JSONObject().put("name", answer.toolName).put("arguments", ""));
            events.add(chunk(model, new JSONObject().put("role", "assistant").put("tool_calls", new JSONArray().put(call))));
            JSONObject arguments = new JSONObject().put("index", 0)
                    .put("function", new JSONObject().put("arguments", answer.toolArguments.toString()));
            events.add(chunk(model, new JSONObject().put("tool_calls", new JSONArray().put(arguments))));
        } else {
            for (String piece : pieces(answer.text)) events.add(chunk(model, new JSONObject().put("content", piece)));
        }
        // This usage chunk is always sent; the real API adds it only when
        // stream_options.include_usage is set.
        events.add(new JSONObject().put("object", "chat.completion.chunk").put("model", model).put("choices", new JSONArray())
                .put("usage", new JSONObject().put("prompt_tokens", answer.inputTokens).put("completion_tokens", answer.outputTokens())
                        .put("total_tokens", answer.inputTokens + answer.outputTokens())).toString());
        events.add("[DONE]");
        return events;
    }

    /**
     * Chunks carry no id, created time or finish_reason, all of which real Chat Completions chunks
     * have; the stream ends with the usage chunk and [DONE] alone.
     */
    private static String chunk(String model, JSONObject delta) throws JSONException {
        return new JSONObject().put("object", "chat.completion.chunk").put("model", model)
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("delta", delta))).toString();
    }

    private List<String> responses(JSONObject body) throws JSONException {
        JSONArray input = body.getJSONArray("input");
        JSONObject last = input.getJSONObject(input.length() - 1);
        boolean toolResult = "function_call_output".equals(last.optString("type"));
        String toolName = null;
        for (int i = 0; toolResult && i < input.length(); i++) {
            JSONObject item = input.getJSONObject(i);
            if ("function_call".equals(item.optString("type")) && item.optString("call_id").equals(last.optString("call_id"))) {
                toolName = item.optString("name");
            }
        }
        Answer answer = answer(toolResult ? last.optString("output") : textOf(last.opt("content")), toolResult, toolName, input.toString());
        // Unlike the real Responses stream, no response.created event opens it, and text deltas
        // come without an output item being added first.
        List<String> events = new ArrayList<>();
        JSONArray output = new JSONArray();
        if (answer.toolName != null) {
            JSONObject item = new JSONObject().put("type", "function_call").put("id", "fc_" + requests.size())
                    .put("call_id", "call_" + requests.size()).put("name", answer.toolName).put("arguments", answer.toolArguments.toString());
            events.add(new JSONObject().put("type", "response.output_item.added").put("output_index", 0)
                    .put("item", new JSONObject(item.toString()).put("arguments", "")).toString());
            events.add(new JSONObject().put("type", "response.function_call_arguments.delta").put("output_index", 0)
                    .put("delta", answer.toolArguments.toString()).toString());
            events.add(new JSONObject().put("type", "response.output_item.done").put("output_index", 0).put("item", item).toString());
            output.put(item);
        } else {
            for (String piece : pieces(answer.text)) {
                events.add(new JSONObject().put("type", "response.output_text.delta").put("output_index", 0).put("delta", piece).toString());
            }
            output.put(new JSONObject().put("type", "message").put("role", "assistant")
                    .put("content", new JSONArray().put(new JSONObject().put("type", "output_text").put("text", answer.text))));
        }
        JSONObject usage = new JSONObject().put("input_tokens", answer.inputTokens).put("output_tokens", answer.outputTokens())
                .put("total_tokens", answer.inputTokens + answer.outputTokens());
        events.add(new JSONObject().put("type", "response.completed").put("response",
                new JSONObject().put("status", "completed").put("output", output).put("usage", usage)).toString());
        return events;
    }

    private List<String> anthropic(JSONObject body) throws JSONException {
        JSONArray messages = body.getJSONArray("messages");
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        JSONArray content = last.optJSONArray("content");
        JSONObject first = content != null && content.length() > 0 ? content.optJSONObject(0) : null;
        boolean toolResult = first != null && "tool_result".equals(first.optString("type"));
        String toolName = null;
        for (int i = 0; toolResult && i < messages.length(); i++) {
            JSONArray blocks = messages.getJSONObject(i).optJSONArray("content");
            for (int j = 0; blocks != null && j < blocks.length(); j++) {
                JSONObject block = blocks.optJSONObject(j);
                if (block != null && "tool_use".equals(block.optString("type")) && block.optString("id").equals(first.optString("tool_use_id"))) {
                    toolName = block.optString("name");
                }
            }
        }
        Answer answer = answer(textOf(last.opt("content")), toolResult, toolName, messages.toString());
        List<String> events = new ArrayList<>();
        // The message_start carries no id, model or content list, which the real Messages stream's
        // does.
        events.add(new JSONObject().put("type", "message_start").put("message", new JSONObject().put("role", "assistant")
                .put("usage", new JSONObject().put("input_tokens", answer.inputTokens).put("output_tokens", 0))).toString());
        if (answer.toolName != null) {
            events.add(new JSONObject().put("type", "content_block_start").put("index", 0).put("content_block", new JSONObject()
                    .put("type", "tool_use").put("id", "toolu_" + requests.size()).put("name", answer.toolName).put("input", new JSONObject())).toString());
            events.add(new JSONObject().put("type", "content_block_delta").put("index", 0).put("delta", new JSONObject()
                    .put("type", "input_json_delta").put("partial_json", answer.toolArguments.toString())).toString());
        } else {
            events.add(new JSONObject().put("type", "content_block_start").put("index", 0)
                    .put("content_block", new JSONObject().put("type", "text").put("text", "")).toString());
            for (String piece : pieces(answer.text)) {
                events.add(new JSONObject().put("type", "content_block_delta").put("index", 0)
                        .put("delta", new JSONObject().put("type", "text_delta").put("text", piece)).toString());
            }
        }
        events.add(new JSONObject().put("type", "content_block_stop").put("index", 0).toString());
        events.add(new JSONObject().put("type", "message_delta")
                .put("delta", new JSONObject().put("stop_reason", answer.toolName != null ? "tool_use" : "end_turn"))
                .put("usage", new JSONObject().put("output_tokens", answer.outputTokens())).toString());
        events.add(new JSONObject().put("type", "message_stop").toString());
        return events;
    }

    private List<String> vertex(JSONObject body) throws JSONException {
        JSONArray contents = body.getJSONArray("contents");
        JSONObject last = contents.getJSONObject(contents.length() - 1);
        JSONArray parts = last.optJSONArray("parts");
        JSONObject first = parts != null && parts.length() > 0 ? parts.optJSONObject(0) : null;
        boolean toolResult = first != null && first.has("functionResponse");
        String toolName = toolResult ? first.getJSONObject("functionResponse").optString("name") : null;
        Answer answer = answer(textOf(parts), toolResult, toolName, contents.toString());
        List<String> events = new ArrayList<>();
        List<JSONObject> replyParts = new ArrayList<>();
        if (answer.toolName != null) {
            replyParts.add(new JSONObject().put("functionCall", new JSONObject().put("name", answer.toolName).put("args", answer.toolArguments)));
        } else {
            for (String piece : pieces(answer.text)) replyParts.add(new JSONObject().put("text", piece));
        }
        for (int i = 0; i < replyParts.size(); i++) {
            JSONObject event = new JSONObject().put("candidates", new JSONArray().put(new JSONObject()
                    .put("content", new JSONObject().put("role", "model").put("parts", new JSONArray().put(replyParts.get(i))))));
            if (i == replyParts.size() - 1) {
                event.getJSONArray("candidates").getJSONObject(0).put("finishReason", "STOP");
                event.put("usageMetadata", new JSONObject().put("promptTokenCount", answer.inputTokens)
                        .put("candidatesTokenCount", answer.outputTokens()).put("totalTokenCount", answer.inputTokens + answer.outputTokens()));
            }
            events.add(event.toString());
        }
        return events;
    }

    /** The reply text in streamed pieces: one a word. */
    private static List<String> pieces(String text) {
        // Pieces are words, each after the first keeping its leading space: "Echo: hi there" gives
        // "Echo:", " hi", " there", where real streams split by tokens; an empty text gives no
        // piece at all.
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == ' ') {
                pieces.add(text.substring(start, i));
                start = i;
            }
        }
        return pieces;
    }

    /** The streamed chunks' text as one chat.completion body. */
    private static String completion(List<String> events) throws JSONException {
        StringBuilder text = new StringBuilder();
        for (String event : events) {
            JSONObject choice = event.startsWith("{") ? new JSONObject(event).getJSONArray("choices").optJSONObject(0) : null;
            if (choice != null) text.append(choice.getJSONObject("delta").optString("content"));
        }
        // The single body has no id, model or usage, which a real chat.completion body carries.
        return new JSONObject().put("object", "chat.completion").put("choices", new JSONArray().put(new JSONObject().put("index", 0)
                .put("message", new JSONObject().put("role", "assistant").put("content", text)).put("finish_reason", "stop"))).toString();
    }

    private void stream(HttpExchange exchange, List<String> events) throws IOException {
        if (!fault.isEmpty()) {
            exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream output = exchange.getResponseBody()) {
                for (String event : events.subList(0, events.size() / 2)) output.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                output.flush();
                // A blank line is no activity; writing one fails once the client has hung up.
                for (int i = 0; fault.equals("stall") && i < 300; i++) {
                    Thread.sleep(100);
                    output.write('\n');
                    output.flush();
                }
            } catch (InterruptedException | IOException e) {
                // The client hung up.
            }
            return;
        }
        if (eventPauseMillis == 0) {
            StringBuilder body = new StringBuilder();
            for (String event : events) body.append("data: ").append(event).append("\n\n");
            send(exchange, 200, "text/event-stream", body.toString());
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream output = exchange.getResponseBody()) {
            for (String event : events) {
                output.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                output.flush();
                Thread.sleep(eventPauseMillis);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(bytes);
        }
    }
}
