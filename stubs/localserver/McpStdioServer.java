// Stand-in for a local MCP server started as a process: one JSON-RPC message a line on standard input and output, with the tools multiply and reverse_text.
package localserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class McpStdioServer {
    public static McpToolServer tools() {
        return new McpToolServer("local-stdio-mcp")
                .tool("multiply", "Multiplies the numbers a and b.", java.util.Map.of("a", "number", "b", "number"),
                        arguments -> McpToolServer.format(McpToolServer.number(arguments, "a") * McpToolServer.number(arguments, "b")))
                .tool("reverse_text", "Returns text with its characters in reverse order.", Collections.singletonMap("text", "string"),
                        arguments -> new StringBuilder(arguments.optString("text")).reverse().toString());
    }

    /** The java binary that runs this JVM (the stdio settings' command). */
    public static String javaBinary() {
        return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    }

    /** The arguments after the command: this JVM's class path and this class. */
    public static List<String> arguments() {
        return Arrays.asList("-cp", System.getProperty("java.class.path"), McpStdioServer.class.getName());
    }

    public static void main(String[] args) throws IOException, JSONException {
        McpToolServer server = tools();
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            JSONObject answer;
            try {
                answer = server.handle(new JSONObject(line));
            } catch (JSONException e) {
                answer = new JSONObject().put("jsonrpc", "2.0").put("id", JSONObject.NULL)
                        .put("error", new JSONObject().put("code", -32700).put("message", "Parse error"));
            }
            if (answer != null) {
                out.println(answer);
            }
        }
    }
}
