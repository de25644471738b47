/*
 * Callback that writes a one-line count summary under the "stdout" key of a JSONObject, counting
 * the items list given at construction. kind picks the noun: 0 for configuration categories, 1 for
 * MCP servers, 2 for installed skills, and any other value for scheduled tasks.
 */
package app.agent;

import java.util.List;

import org.json.JSONObject;

public final class CommandSuccessStdout implements d9.c_2 {

    /**
     * Every kind outside 0 to 2 falls through to the scheduled-tasks message.
     */
    public final int kind;
    public final List items;

    public CommandSuccessStdout(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object j(Object obj) {
        try {
            switch (this.kind) {
                // With three items, kind 1 writes "Listed 3 MCP servers." and kind 2 writes
                // "Listed 3 installed skills.". put replaces any "stdout" value already in the
                // object.
                case 0:
                    JSONObject jsonObject = (JSONObject) obj;
                    e9.k.e("$this$success", jsonObject);
                    StringBuilder sb = new StringBuilder("Read ");
                    sb.append(this.items.size());
                    sb.append(" Aether configuration categories.");
                    jsonObject.put("stdout", sb.toString());
                    return o8.o_2.a;
                case 1:
                    JSONObject jsonObject2 = (JSONObject) obj;
                    e9.k.e("$this$success", jsonObject2);
                    StringBuilder sb2 = new StringBuilder("Listed ");
                    sb2.append(this.items.size());
                    sb2.append(" MCP servers.");
                    jsonObject2.put("stdout", sb2.toString());
                    return o8.o_2.a;
                case 2:
                    JSONObject jsonObject3 = (JSONObject) obj;
                    e9.k.e("$this$success", jsonObject3);
                    StringBuilder sb3 = new StringBuilder("Listed ");
                    sb3.append(this.items.size());
                    sb3.append(" installed skills.");
                    jsonObject3.put("stdout", sb3.toString());
                    return o8.o_2.a;
                default:
                    JSONObject jsonObject4 = (JSONObject) obj;
                    e9.k.e("$this$success", jsonObject4);
                    StringBuilder sb4 = new StringBuilder("Listed ");
                    sb4.append(this.items.size());
                    sb4.append(" scheduled tasks.");
                    jsonObject4.put("stdout", sb4.toString());
                    return o8.o_2.a;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
