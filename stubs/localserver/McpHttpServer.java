// Stand-in for a remote MCP server reached over streamable HTTP: a local server on 127.0.0.1 (port chosen at start) with the tools add and word_count.
package localserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

public final class McpHttpServer {
    public final HttpServer server;
    public final McpToolServer tools;

    private McpHttpServer(HttpServer server) {
        this.server = server;
        this.tools = new McpToolServer("local-http-mcp")
                .tool("add", "Adds the numbers a and b.", java.util.Map.of("a", "number", "b", "number"),
                        arguments -> McpToolServer.format(McpToolServer.number(arguments, "a") + McpToolServer.number(arguments, "b")))
                .tool("word_count", "Counts the words of text.", Collections.singletonMap("text", "string"),
                        arguments -> {
                            String text = arguments.optString("text").trim();
                            return Integer.toString(text.isEmpty() ? 0 : text.split("\\s+").length);
                        });
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static McpHttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        McpHttpServer mcp = new McpHttpServer(server);
        server.createContext("/", mcp::serve);
        server.start();
        return mcp;
    }

    /** The endpoint URL to put in the HTTP server settings. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mcp";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if ("DELETE".equals(method)) {
                send(exchange, 200, null, "");
                return;
            }
            if (!"POST".equals(method)) {
                // No server-initiated event stream.
                send(exchange, 405, null, "");
                return;
            }
            String body;
            try (InputStream input = exchange.getRequestBody()) {
                body = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject message;
            try {
                message = new JSONObject(body);
            } catch (JSONException e) {
                send(exchange, 400, "application/json", "{\"jsonrpc\":\"2.0\",\"id\":null,\"error\":{\"code\":-32700,\"message\":\"Parse error\"}}");
                return;
            }
            if ("initialize".equals(message.optString("method"))) {
                // A session ID is handed out here but never read back, so later requests are not
                // checked for it and DELETE answers 200 without ending anything; an MCP server
                // that issues one may reject requests lacking it and ends the session on DELETE.
                exchange.getResponseHeaders().add("Mcp-Session-Id", UUID.randomUUID().toString());
            }
            JSONObject answer = tools.handle(message);
            if (answer == null) {
                send(exchange, 202, null, "");
            } else {
                send(exchange, 200, "application/json", answer.toString());
            }
        } catch (JSONException e) {
            send(exchange, 500, null, String.valueOf(e.getMessage()));
        }
    }

    static void send(HttpExchange exchange, int code, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(bytes);
            }
        }
        exchange.close();
    }

    /** Runs the server until the process ends, printing its URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }
}
