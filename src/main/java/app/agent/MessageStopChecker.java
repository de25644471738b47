/*
 * A function object that tests one streamed JSON chunk and reports whether its "type" is
 * "message_stop". INSTANCE is the single shared object, built with ResponseParser and the
 * anthropicChunkSignalsCompletion name.
 */
package app.agent;

import java.util.List;
import org.json.JSONObject;

public final class MessageStopChecker extends e9.i_2 implements d9.c_2 {

    public static final MessageStopChecker INSTANCE = new MessageStopChecker(1, ResponseParser.class, "anthropicChunkSignalsCompletion", "anthropicChunkSignalsCompletion(Lorg/json/JSONObject;)Z", 1);

    @Override
    public final Object j(Object p0) {
        JSONObject p02 = (JSONObject) p0;
        e9.k.e("p0", p02);
        List contentKeys = ResponseParser.contentKeys;
        // optString gives "" when "type" is absent, so a chunk without a type never counts as a
        // stop.
        return e9.k.a(p02.optString("type"), "message_stop");
    }

    public MessageStopChecker(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
