/*
 * Immutable result of a structured script run: a map of values, stderr text and an optional error
 * JSON string. A bit mask in the constructor swaps chosen arguments for defaults, and equals,
 * hashCode and toString each cover all three fields.
 */
package app.commands;

import hashing.HashUtil;

import java.util.Map;

public final class ScriptResult {
    public final Map values;
    public final String stderr;
    public final String errorJson;

    /**
     * Each set bit in mask discards an argument: 1 uses an empty map for values, 2 an empty stderr, 4
     * a null errorJson. For example, mask 5 keeps only stderr.
     */
    public ScriptResult(kotlin.collections.builders.MapBuilder valueMap, String stderr, String errorJson, int mask) {
        // With bit 1 set, valueMap is ignored entirely and may be null.
        Map map = (mask & 1) != 0 ? kotlin.collections.MapsKt.emptyMap() : valueMap;
        this.values = map;
        this.stderr = (mask & 2) != 0 ? "" : stderr;
        this.errorJson = (mask & 4) != 0 ? null : errorJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptResult)) {
            return false;
        }
        ScriptResult scriptResult = (ScriptResult) obj;
        // All three fields go through e9.k.a, so a null errorJson on both sides still compares
        // equal.
        if (e9.k.a(this.values, scriptResult.values) && e9.k.a(this.stderr, scriptResult.stderr) && e9.k.a(this.errorJson, scriptResult.errorJson)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // values has hashCode called on it directly, so it must be non-null unless mask bit 1
        // supplied the empty map.
        int hash = HashUtil.addHash(this.values.hashCode() * 31, this.stderr, 31);
        String error = this.errorJson;
        // A null errorJson, as mask bit 4 gives, adds 0; with errorJson "x" it adds
        // "x".hashCode().
        return hash + (error == null ? 0 : error.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StructuredScriptExecution(values=");
        sb.append(this.values);
        sb.append(", stderr=");
        sb.append(this.stderr);
        sb.append(", errorJson=");
        return HashUtil.finish(sb, this.errorJson, ")");
    }
}
