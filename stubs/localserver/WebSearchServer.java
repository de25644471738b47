// Stand-in for the Tavily search API and the web pages it finds: a local server on 127.0.0.1 that serves a few HTML pages and answers POST /search from the query over them.
package localserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebSearchServer {
    /** Page path -> {title, text}. */
    public static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("/pages/kotlin-coroutines", new String[] {"Kotlin coroutines",
                "Coroutines let Kotlin code suspend without blocking a thread. A coroutine scope ties coroutines to a lifetime, and structured concurrency cancels children with their parent."});
        PAGES.put("/pages/sqlite", new String[] {"SQLite basics",
                "SQLite is a small embedded SQL database engine. A database is one file, and transactions keep writes atomic even when the process stops."});
        PAGES.put("/pages/http-caching", new String[] {"HTTP caching",
                "HTTP caches keep responses for reuse. The Cache-Control header sets how long a response stays fresh, and an ETag lets a client revalidate it."});
        PAGES.put("/pages/tide-pools", new String[] {"Tide pools",
                "Tide pools form on rocky shores when the sea goes out. Anemones, crabs and sea stars live in them and survive the hours between tides."});
    }

    public final HttpServer server;

    private WebSearchServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static WebSearchServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        WebSearchServer web = new WebSearchServer(server);
        server.createContext("/", web::serve);
        server.start();
        return web;
    }

    /** The base URL to put in the Tavily base-URL setting; pages are under baseUrl() + "/pages/...". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // No API key is read here, from the body or from an Authorization header, whereas the
        // Tavily API rejects requests without a valid key.
        if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/search")) {
            String body;
            try (InputStream input = exchange.getRequestBody()) {
                body = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            }
            try {
                McpHttpServer.send(exchange, 200, "application/json", search(new JSONObject(body)).toString());
            } catch (JSONException e) {
                McpHttpServer.send(exchange, 400, "application/json", "{\"detail\":{\"error\":\"Invalid JSON body.\"}}");
            }
            return;
        }
        String[] page = PAGES.get(path);
        if (page == null) {
            McpHttpServer.send(exchange, 404, "text/html; charset=utf-8", "<html><head><title>Not found</title></head><body><p>No page at " + path + ".</p></body></html>");
            return;
        }
        McpHttpServer.send(exchange, 200, "text/html; charset=utf-8", "<html><head><title>" + page[0] + "</title></head><body><h1>"
                + page[0] + "</h1><p>" + page[1] + "</p><p><a href=\"/pages/sqlite\">SQLite basics</a></p></body></html>");
    }

    /** Tavily's answer: the pages that contain words of the query, best first, each with the sentence that matched. */
    JSONObject search(JSONObject request) throws JSONException {
        String query = request.optString("query");
        int maxResults = request.optInt("max_results", 5);
        List<String> words = new ArrayList<>();
        for (String word : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() > 2) {
                words.add(word);
            }
        }
        List<Object[]> hits = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : PAGES.entrySet()) {
            String text = (entry.getValue()[0] + " " + entry.getValue()[1]).toLowerCase(Locale.ROOT);
            int matched = 0;
            String snippet = null;
            for (String word : words) {
                if (text.contains(word)) {
                    matched++;
                    if (snippet == null) {
                        snippet = sentenceWith(entry.getValue()[1], word);
                    }
                }
            }
            if (matched > 0) {
                hits.add(new Object[] {entry.getKey(), entry.getValue(), (double) matched / words.size(), snippet});
            }
        }
        hits.sort((a, b) -> Double.compare((Double) b[2], (Double) a[2]));
        JSONArray results = new JSONArray();
        for (int i = 0; i < hits.size() && i < maxResults; i++) {
            Object[] hit = hits.get(i);
            String[] page = (String[]) hit[1];
            JSONObject result = new JSONObject().put("title", page[0]).put("url", baseUrl() + hit[0])
                    .put("content", hit[3]).put("score", hit[2]);
            if (request.optBoolean("include_raw_content")) {
                result.put("raw_content", page[1]);
            }
            results.put(result);
        }
        // response_time is a fixed 0.01 rather than a measured time, and each score is only the
        // share of query words a page contains, so two of four words give 0.5, not Tavily's
        // relevance score.
        JSONObject answer = new JSONObject().put("query", query).put("results", results).put("response_time", 0.01);
        if (request.optBoolean("include_answer")) {
            // The answer is the matched sentence of the best page, not a generated summary as
            // Tavily gives.
            answer.put("answer", hits.isEmpty() ? "No page matches the query." : (String) hits.get(0)[3]);
        }
        return answer;
    }

    private static String sentenceWith(String text, String word) {
        for (String sentence : text.split("(?<=\\.)\\s+")) {
            if (sentence.toLowerCase(Locale.ROOT).contains(word)) {
                return sentence;
            }
        }
        return text;
    }

    /** Runs the server until the process ends, printing its base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }
}
