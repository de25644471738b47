/*
 * Talks to the server named in an HttpServerConfig through two OkHttp clients built from one base
 * client. httpClient serves bounded calls; sseClient serves a GET event stream with no read or
 * call timeout. An instance starts paused, and listResources clears that flag. After that,
 * openStream can start a stream while a session id is set and no call is active. listPrompts
 * triggers openStream, then drains the JSONObjects waiting in pendingMessages. getServers and
 * callTool run McpCoroutine work with Dispatchers.getIO().
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;

public final class SseTransport implements McpProtocolHandler {
    public final HttpServerConfig serverConfig;
    public final OkHttpClient httpClient;
    public final OkHttpClient sseClient;
    public volatile String sessionId;
    public volatile boolean paused;
    /**
     * openStream returns early whenever this is non-null, so no second stream starts while it
     * stays set.
     */
    public volatile Call activeCall;
    public volatile boolean cancelled;
    public volatile boolean streamUnavailable;
    /**
     * A concurrent queue, so other threads can add messages while listPrompts polls, without a
     * shared lock.
     */
    public final ConcurrentLinkedQueue pendingMessages;

    @Override
    public Object getServers(kotlin.coroutines.Continuation completion) {
        // Passes Dispatchers.getIO() and a McpCoroutine built with code 8 to o9.d0_2.D. The
        // suspension marker passes through; any other outcome is replaced by o8.o_2.a.
        Object outcome = o9.d0_2.D(kotlinx.coroutines.Dispatchers.getIO(), new app.mcp.McpCoroutine(this, null, 8), completion);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return o8.o_2.a;
    }

    @Override
    public Object callTool(JSONObject name, kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        // Unlike getServers, returns the outcome of o9.d0_2.D unchanged; the JSONObject argument
        // goes into a McpCoroutine built with code 9.
        return o9.d0_2.D(kotlinx.coroutines.Dispatchers.getIO(), new app.mcp.McpCoroutine(this, name, null, 9), cont);
    }

    @Override
    public Object listResources(kotlin.coroutines.Continuation completion) {
        // Only unpauses. The stream itself opens on a later openStream call, such as the one in
        // listPrompts.
        this.paused = false;
        return o8.o_2.a;
    }

    @Override
    public Object listPrompts(kotlin.coroutines.Continuation completion) {
        // Never suspends. The list is empty when nothing is queued, and polling stops at the first
        // null, so later messages wait for the next call.
        openStream();
        final ArrayList acc = new ArrayList();
        while (true) {
            JSONObject parseObject = (JSONObject) this.pendingMessages.poll();
            if (parseObject == null) {
                return acc;
            }
            acc.add(parseObject);
        }
    }

    // Opens the event stream once a session exists, streaming is enabled and no stream is active.
    public final synchronized void openStream() {
        // Any one of these conditions returns quietly, so repeated calls cannot start a second
        // stream. Being synchronized makes this check and the assignment of activeCall one step.
        if (this.paused || this.cancelled || m9.i_2.u0(this.sessionId) || this.activeCall != null) {
            return;
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.serverConfig.url);
        requestBuilder.addHeader("Accept", "text/event-stream");
        requestBuilder.addHeader("MCP-Protocol-Version", "2025-11-25");
        requestBuilder.addHeader("Mcp-Session-Id", this.sessionId);
        // Configured headers follow the fixed ones. addHeader appends rather than replaces, so a
        // configured name that repeats a fixed one yields two values.
        for (McpKeyValue mcpKeyValue : (List<McpKeyValue>) this.serverConfig.headers) {
            requestBuilder.addHeader(mcpKeyValue.key, mcpKeyValue.value);
        }
        requestBuilder.method("GET", null);
        Request httpRequest = requestBuilder.build();
        Call mcpSession = this.sseClient.newCall(httpRequest);
        // Set before enqueue, so the guard above holds off later openStream calls even before any
        // response arrives.
        this.activeCall = mcpSession;
        // enqueue runs the call on OkHttp's dispatcher and returns at once. Replies go to an
        // app.compat.ObjectWrapper built with code 21 and this transport.
        mcpSession.enqueue(new app.compat.ObjectWrapper(21, this));
    }

    public SseTransport(HttpServerConfig config, OkHttpClient client, long connectMs, long requestMs) {
        e9.k.e("httpClient", client);
        this.serverConfig = config;
        this.pendingMessages = new ConcurrentLinkedQueue();
        OkHttpClient.Builder builder = client.newBuilder();
        // connectMs and requestMs go through y4.t_2.e, together with 15000 and 60000, before
        // becoming millisecond timeouts.
        builder.connectTimeout(y4.t_2.e(connectMs, 15000L), TimeUnit.MILLISECONDS);
        builder.readTimeout(y4.t_2.e(requestMs, 60000L), TimeUnit.MILLISECONDS);
        builder.writeTimeout(y4.t_2.e(requestMs, 60000L), TimeUnit.MILLISECONDS);
        builder.callTimeout(y4.t_2.e(requestMs, 60000L), TimeUnit.MILLISECONDS);
        this.httpClient = builder.build();
        OkHttpClient.Builder sseBuilder = client.newBuilder();
        sseBuilder.connectTimeout(y4.t_2.e(connectMs, 15000L), TimeUnit.MILLISECONDS);
        // In OkHttp a zero read and call timeout means no limit, so an idle but open event stream
        // is not dropped. Connect and write limits still match httpClient.
        sseBuilder.readTimeout(0L, TimeUnit.MILLISECONDS);
        sseBuilder.writeTimeout(y4.t_2.e(requestMs, 60000L), TimeUnit.MILLISECONDS);
        sseBuilder.callTimeout(0L, TimeUnit.MILLISECONDS);
        this.sseClient = sseBuilder.build();
        this.sessionId = "";
        // Starting paused keeps openStream a no-op until listResources runs.
        this.paused = true;
    }
}
