// Stand-in for the app's update feed (a GitHub-style releases API): a local server on 127.0.0.1 serving the releases its caller gives.
package localserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /releases answers the release list, newest first, as given; GET /releases/latest answers its first entry (404 when
 * the list is empty). Each release is {tag_name: "v" + version, name, body: notes, html_url, assets: [{name,
 * browser_download_url}]}, the fields the update check reads (tag_name, html_url, the first asset whose name ends in .apk).
 */
public final class UpdateFeedServer {
    /** One release: its version (without the "v"), its notes and the download URL of its APK. */
    public static final class Release {
        public final String version;
        public final String notes;
        public final String apkUrl;

        public Release(String version, String notes, String apkUrl) {
            this.version = version;
            this.notes = notes;
            this.apkUrl = apkUrl;
        }
    }

    public final HttpServer server;
    public final List<Release> releases;

    private UpdateFeedServer(HttpServer server, List<Release> releases) {
        this.server = server;
        this.releases = new ArrayList<>(releases);
    }

    /** Starts a server on 127.0.0.1 at a free port serving releases (newest first). */
    public static UpdateFeedServer start(List<Release> releases) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        UpdateFeedServer feed = new UpdateFeedServer(server, releases);
        server.createContext("/", feed::serve);
        server.start();
        return feed;
    }

    /** The feed URL to put in the update feed setting (the latest release). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/releases/latest";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private JSONObject toJson(Release release) throws JSONException {
        String tag = "v" + release.version;
        String fileName = release.apkUrl.substring(release.apkUrl.lastIndexOf('/') + 1);
        return new JSONObject()
                .put("tag_name", tag)
                .put("name", tag)
                .put("body", release.notes)
                .put("html_url", base() + "/releases/tag/" + tag)
                .put("assets", new JSONArray().put(new JSONObject().put("name", fileName).put("browser_download_url", release.apkUrl)));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            answer(exchange, path);
        } catch (JSONException e) {
            McpHttpServer.send(exchange, 500, null, String.valueOf(e.getMessage()));
        }
    }

    private void answer(HttpExchange exchange, String path) throws IOException, JSONException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            McpHttpServer.send(exchange, 405, null, "");
        } else if (path.equals("/releases")) {
            JSONArray list = new JSONArray();
            for (Release release : releases) {
                list.put(toJson(release));
            }
            McpHttpServer.send(exchange, 200, "application/json", list.toString());
        } else if (path.equals("/releases/latest") && !releases.isEmpty()) {
            McpHttpServer.send(exchange, 200, "application/json", toJson(releases.get(0)).toString());
        } else {
            McpHttpServer.send(exchange, 404, "application/json", "{\"message\":\"Not Found\"}");
        }
    }

    /** Runs the server until the process ends with the releases given as version, notes, apk-url triples; prints its URL. */
    public static void main(String[] args) throws IOException {
        List<Release> releases = new ArrayList<>();
        for (int i = 0; i + 2 < args.length; i += 3) {
            releases.add(new Release(args[i], args[i + 1], args[i + 2]));
        }
        System.out.println(start(releases).url());
    }
}
