/*
 * Rewrites a map of parameter schemas into a strict object schema in which every property is
 * listed as required and no extra properties are allowed. Properties missing from the required
 * list are instead allowed to be null. Also holds a constant list of millisecond timeouts and a
 * set of lowercase file extensions.
 */
package app.agent;

import helpers.CollectionHelpersKt;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SchemaConverter {
    public static final List timeoutsMillis = CollectionHelpersKt.asList(new Long[]{5000L, 10000L, 12000L, 15000L, 20000L});
    public static final Set textExtensions = kotlin.collections.ArraysKt.toSet(new String[]{"md", "markdown", "txt", "json", "yaml", "yml", "toml", "xml",
            "html", "css", "csv", "tsv", "py", "sh", "js", "ts", "kt", "java", "rs", "rb", "pl", "ps1"});

    // Lists every property as required; properties that were optional also accept null.
    public static final JSONObject toStrictSchema(JSONObject parameters, List required) throws JSONException {
        JSONObject property;
        e9.k.e("required", required);
        Set requiredSet = p8.m_2.z0(required);
        JSONObject properties = new JSONObject();
        JSONArray requiredKeys = new JSONArray();
        Iterator<String> itKeys = parameters.keys();
        while (itKeys.hasNext()) {
            String key = itKeys.next();
            requiredKeys.put(key);
            JSONObject original = parameters.getJSONObject(key);
            // Each property is copied through a toString and parse round trip, so the edits below
            // never touch the caller's parameters object.
            JSONObject copy = new JSONObject(original.toString());
            if (!requiredSet.contains(key)) {
                JSONObject nullable = new JSONObject(copy.toString());
                Object type = nullable.opt("type");
                if (type instanceof String) {
                    // A string type gains null as a second entry, so "string" becomes
                    // ["string","null"]. A type that is already "null" is left alone.
                    if (!type.equals("null")) {
                        nullable.put("type", new JSONArray().put(type).put("null"));
                    }
                } else if (type instanceof JSONArray) {
                    JSONArray types = (JSONArray) type;
                    int length = types.length();
                    int index = 0;
                    // For an array type, null is appended only if no entry equals "null":
                    // ["integer"] becomes ["integer","null"], while ["integer","null"] stays
                    // unchanged. A missing type, or a type of any other kind, is left untouched.
                    while (true) {
                        if (index >= length) {
                            types.put("null");
                            break;
                        }
                        if (e9.k.a(types.optString(index), "null")) {
                            break;
                        }
                        index++;
                    }
                }
                property = nullable;
            } else {
                property = copy;
            }
            properties.put(key, property);
        }
        JSONObject schema = new JSONObject();
        schema.put("type", "object");
        schema.put("properties", properties);
        // requiredKeys holds every key in iteration order, including the ones that were not in the
        // required list.
        schema.put("required", requiredKeys);
        schema.put("additionalProperties", false);
        return schema;
    }
}
