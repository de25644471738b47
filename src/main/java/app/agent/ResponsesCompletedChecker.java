/*
 * A singleton function object that reports whether a JSON chunk's "type" is exactly
 * "response.completed". The constructor arguments name ResponseParser's method and its signature
 * for the base class.
 */
package app.agent;

import java.util.List;

import org.json.JSONObject;

import d9.Function1;
import internal.FunctionRefBase;
import e9.Intrinsics;

public final class ResponsesCompletedChecker extends FunctionRefBase implements Function1 {
    public static final ResponsesCompletedChecker RESPONSES_COMPLETED_CHECKER = new ResponsesCompletedChecker(1, ResponseParser.class, "openAiResponsesChunkSignalsCompletion", "openAiResponsesChunkSignalsCompletion(Lorg/json/JSONObject;)Z", 1);

    public ResponsesCompletedChecker(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkParameter("p0", jSONObject);
        List list = ResponseParser.contentKeys;
        // optString gives an empty string when "type" is absent, so such chunks count as not
        // completed. Matching is exact and case-sensitive.
        return Intrinsics.areEqual(jSONObject.optString("type"), "response.completed");
    }
}
