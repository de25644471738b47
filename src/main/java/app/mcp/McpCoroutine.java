/*
 * Runs one of two blocks for an SseTransport, chosen by kind: 8 closes the transport, and any
 * other kind POSTs message and returns the response that answers it. Both go through request,
 * which puts the server URL, the Accept header, the protocol version, the session id and the
 * configured headers on each call. The blocks share state through the transport. Closing sets
 * cancelled, cancels and clears activeCall, and clears sessionId. Posting stores any session id
 * the server returns and queues stray events in pendingMessages. s builds a fresh copy with the
 * same transport, message and kind for each continuation, and g runs that copy.
 */
package app.mcp;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import app.agent.McpKeyValue;
import app.agent.McpTransport;
import app.agent.SseTransport;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocks that SseTransport runs on the IO dispatcher: kind 8 closes the transport (the open stream
 * and the server-side session), kind 9 POSTs one JSON-RPC message and returns its response.
 */
public final class McpCoroutine extends v8.i_2 implements d9.e_2 {
    public final int kind;
    public final SseTransport transport;
    /**
     * Null when the two-argument constructor is used; the POST path calls toString on it, so
     * posting needs a message.
     */
    public final JSONObject message;

    public McpCoroutine(SseTransport transport, kotlin.coroutines.Continuation continuation, int kind) {
        this(transport, null, continuation, kind);
    }

    public McpCoroutine(SseTransport transport, JSONObject message, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.transport = transport;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own copy, so this instance keeps no state from one run to the next.
        return new McpCoroutine(this.transport, this.message, continuation, this.kind);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((McpCoroutine) s(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(o8.o_2.a);
    }

    // A request to the server's URL with the session's headers.
    private Request.Builder request(String accept) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.transport.serverConfig.url);
        // addHeader appends, so a configured header with one of these names adds a second value
        // rather than replacing the first.
        requestBuilder.addHeader("Accept", accept);
        requestBuilder.addHeader("MCP-Protocol-Version", McpTransport.PROTOCOL_VERSION);
        if (!m9.i_2.u0(this.transport.sessionId)) {
            requestBuilder.addHeader("Mcp-Session-Id", this.transport.sessionId);
        }
        for (McpKeyValue mcpKeyValue : (List<McpKeyValue>) this.transport.serverConfig.headers) {
            requestBuilder.addHeader(mcpKeyValue.key, mcpKeyValue.value);
        }
        return requestBuilder;
    }

    @Override
    public final Object v(Object result) throws IOException {
        s1.c_2.b0(result);
        switch (this.kind) {
            case 8: {
                // Closing stops the stream for good and ends the server-side session when there is one.
                this.transport.cancelled = true;
                Call call = this.transport.activeCall;
                if (call != null) {
                    call.cancel();
                }
                this.transport.activeCall = null;
                if (!m9.i_2.u0(this.transport.sessionId)) {
                    Request.Builder requestBuilder = request("application/json, text/event-stream");
                    // The DELETE goes to the same URL with no body and the same session headers.
                    requestBuilder.method("DELETE", null);
                    try {
                        // The response is closed at once and its body is never read; only the
                        // request itself matters.
                        this.transport.httpClient.newCall(requestBuilder.build()).execute().close();
                    } catch (IOException ignored) {
                        // The session ends on the server's side anyway once it stops hearing from us.
                    }
                    // The id is cleared even if the DELETE failed, so later requests go out
                    // without it.
                    this.transport.sessionId = "";
                }
                return o8.o_2.a;
            }
            default: {
                Request.Builder requestBuilder = request("application/json, text/event-stream");
                requestBuilder.method("POST", RequestBody.create(this.message.toString(), MediaType.get("application/json")));
                // A blocking call: a network failure throws IOException to the caller, and no
                // answer is returned.
                Response response = this.transport.httpClient.newCall(requestBuilder.build()).execute();
                try {
                    // The session id is taken before the status check, so even a failed response
                    // updates it.
                    String sessionId = response.header("Mcp-Session-Id");
                    if (sessionId != null) {
                        this.transport.sessionId = sessionId;
                    }
                    if (!response.isSuccessful()) {
                        // A non-2xx reply throws, for example "MCP server answered HTTP 404.".
                        throw new IOException("MCP server answered HTTP " + response.code() + ".");
                    }
                    String body = response.body() == null ? "" : response.body().string();
                    // The id is compared as text, so a message id of 7 matches an event id of 7 or
                    // "7"; a message with no id leaves this null, and no answer can match.
                    String id = this.message.has("id") ? String.valueOf(this.message.opt("id")) : null;
                    String contentType = response.header("Content-Type");
                    JSONObject answer = null;
                    if (contentType != null && m9.i_2.j0(contentType, "text/event-stream", true)) {
                        // A streamed answer: the response is the data of one event; other events
                        // (notifications, server requests) wait in the queue that listPrompts drains.
                        for (String line : body.split("\n")) {
                            // Each data line is parsed on its own; data split over several lines
                            // of one event is not joined.
                            if (!line.startsWith("data:")) {
                                continue;
                            }
                            JSONObject event = McpTransport.parseMessage(line.substring(5).trim());
                            if (event == null) {
                                continue;
                            }
                            // For message id 7, {"id":7,"result":{}} becomes the answer, while
                            // {"id":7,"method":"ping"} or a second match goes to the queue.
                            if (answer == null && id != null && id.equals(String.valueOf(event.opt("id"))) && !event.has("method")) {
                                answer = event;
                            } else {
                                this.transport.pendingMessages.add(event);
                            }
                        }
                    } else if (id != null) {
                        // A plain JSON body is parsed only when the message expects a reply; for a
                        // notification the answer stays null.
                        answer = McpTransport.parseMessage(body.trim());
                    }
                    return answer;
                } finally {
                    // The response is closed on every path, including the throw for a failed
                    // status.
                    response.close();
                }
            }
        }
    }
}
