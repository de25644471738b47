/*
 * Accumulates output items from a streamed response, one processEvent call per item with its
 * output index. Message items add copies of their output_text parts to outputItems. Function_call
 * items are merged per index into a MutableToolCallAccumulator, whose id, name and argument text
 * also fill that call's latest snapshot in completedCalls. Null items and other types are ignored.
 */
package app.agent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import hashing.HashUtil;
import d9.Function2;
import e9.Intrinsics;
import m9.i_2;

/*
 * Collects streamed output items: non-blank output_text parts of message items,
 * and function_call items merged per output index.
 */
public final class StreamEventAccumulator {
    public final Function2 onTextDelta;

    public final StringBuilder text = new StringBuilder();

    public final ArrayList outputItems = new ArrayList();

    /**
     * Keyed by output index in first-seen order; the accumulator for an index is created once and
     * reused by later events at that index.
     */
    public final LinkedHashMap functionCalls;

    /**
     * Holds the latest JSON copy of each call per output index; each new event for the index
     * replaces the previous copy.
     */
    public final LinkedHashMap completedCalls;

    public LlmTokenUsage listener;

    public StreamEventAccumulator(Function2 function2) {
        Intrinsics.e("onTextDelta", function2);
        this.onTextDelta = function2;
        this.functionCalls = new LinkedHashMap();
        this.completedCalls = new LinkedHashMap();
    }

    public final void processEvent(int outputIndex, JSONObject item, boolean replace) throws JSONException {
        if (item != null) {
            String type = item.optString("type");
            // Message items ignore outputIndex and replace, and each qualifying part is appended
            // as a new copy, so a repeated event adds the same part again.
            if (Intrinsics.a(type, "message")) {
                JSONArray content = item.optJSONArray("content");
                if (content != null) {
                    int length = content.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject part = content.optJSONObject(index);
                        if (part != null && Intrinsics.a(part.optString("type"), "output_text")) {
                            String partText = part.optString("text");
                            Intrinsics.d("optString(...)", partText);
                            if (!i_2.u0(partText)) {
                                outputItems.add(new JSONObject(part.toString()));
                            }
                        }
                    }
                    return;
                }
                return;
            }
            if (Intrinsics.a(type, "function_call")) {
                Integer key = Integer.valueOf(outputIndex);
                LinkedHashMap calls = this.functionCalls;
                Object existing = calls.get(key);
                if (existing == null) {
                    MutableToolCallAccumulator created = new MutableToolCallAccumulator();
                    calls.put(key, created);
                    existing = created;
                }
                MutableToolCallAccumulator accumulator = (MutableToolCallAccumulator) existing;
                StringBuilder sb = accumulator.arguments;
                // call_id is used unless it passes u0, in which case id is tried. The
                // accumulator's id and name change only for values that fail u0, so earlier ones
                // survive events that leave them out.
                String callId = HashUtil.optString("call_id", "optString(...)", item);
                if (i_2.u0(callId)) {
                    callId = HashUtil.optString("id", "optString(...)", item);
                }
                if (!i_2.u0(callId)) {
                    accumulator.id = callId;
                }
                String name = HashUtil.optString("name", "optString(...)", item);
                if (!i_2.u0(name)) {
                    accumulator.name = name;
                }
                String argumentText = item.optString("arguments");
                Intrinsics.b(argumentText);
                // Text is appended by default and the buffer is cleared first only with replace
                // set. Events at index 0 carrying {"a" then :1 build {"a":1}; a later replacing
                // event with {"b":2} leaves only that.
                if (!i_2.u0(argumentText)) {
                    if (replace) {
                        sb.setLength(0);
                    }
                    sb.append(argumentText);
                }
                Integer completedKey = Integer.valueOf(outputIndex);
                // The snapshot is a copy of the item with a missing call_id, name or arguments
                // filled from the accumulator; fields the item already has are kept even when the
                // accumulator differs.
                JSONObject completed = new JSONObject(item.toString());
                if (!completed.has("call_id") && !i_2.u0(accumulator.id)) {
                    completed.put("call_id", accumulator.id);
                }
                if (!completed.has("name") && !i_2.u0(accumulator.name)) {
                    completed.put("name", accumulator.name);
                }
                if (!completed.has("arguments")) {
                    completed.put("arguments", sb.toString());
                }
                this.completedCalls.put(completedKey, completed);
            }
        }
    }
}
