/*
 * Accumulates streamed output: it holds a text buffer, a list of tool-input JSON objects, blocks
 * keyed by id in insertion order, a delta callback and the latest token usage.
 */
package app.agent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import checks.Checks;
import functions.Fn2;

public final class TextDeltaAccumulator {
    public final Fn2 onTextDelta;
    public final StringBuilder textBuffer;
    public final ArrayList toolInputs;
    public final LinkedHashMap blocksById;
    /**
     * tokenUsage is null until something assigns it.
     */
    public LlmTokenUsage tokenUsage;

    public TextDeltaAccumulator(Fn2 onTextDelta) {
        Checks.checkNotNullParameter("onTextDelta", onTextDelta);
        this.onTextDelta = onTextDelta;
        this.textBuffer = new StringBuilder();
        this.toolInputs = new ArrayList();
        this.blocksById = new LinkedHashMap();
    }

    // Grows the list with empty objects up to index i, then stores a copy of the given object there.
    public final JSONObject jsonAt(int i, JSONObject jSONObject) throws JSONException {
        while (this.toolInputs.size() <= i) {
            this.toolInputs.add(new JSONObject());
        }
        // Reparsing the object's text stores a separate copy, so later edits to the caller's
        // object are not seen here; with an empty list and i = 2, three empty objects are added
        // and the last one is replaced.
        this.toolInputs.set(i, new JSONObject(jSONObject.toString()));
        return (JSONObject) this.toolInputs.get(i);
    }
}
