/*
 * Converts the list of provider configurations to and from the single JSON array string kept in
 * settings, and derives the model choices offered from it. encode and parseModels wrap the private
 * JSON routines and turn a JSONException into IllegalStateException, so callers see only unchecked
 * failures. toOptions builds on modelsFor, which cleans each provider's enabled model ids, and
 * yields one option for each remaining model of each enabled provider.
 */
package app.agent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The configured providers as stored in the settings (ChatDependencies.PREF_MODELS): one JSON array string.
 */
public final class ProviderCatalog {
    private ProviderCatalog() {
    }

    /**
     * Every element must be an LlmProviderConfig; another type fails with ClassCastException
     * inside encodeJson.
     */
    public static String encode(List configs) {
        try {
            return encodeJson(configs);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null or empty string gives an empty list. Malformed JSON or a missing id, providerId, name
     * or providerType throws IllegalStateException; an unknown providerType name throws
     * IllegalArgumentException from valueOf instead.
     */
    public static List<LlmProviderConfig> parseModels(String encoded) {
        try {
            return parseJson(encoded);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Companion access of the settings defaults; the catalog needs no loading step. */
    public static void ensureLoaded() {
    }

    /** The model ids the user turned on for this provider, trimmed, blanks dropped. */
    public static List<String> modelsFor(LlmProviderConfig config) {
        List<String> models = new ArrayList<>();
        for (String model : (List<String>) config.enabledModelIds) {
            String trimmed = model.trim();
            // Duplicates are compared after trimming, keeping first-seen order: [" gpt-5 ",
            // "gpt-5", ""] gives just ["gpt-5"].
            if (!trimmed.isEmpty() && !models.contains(trimmed)) {
                models.add(trimmed);
            }
        }
        return models;
    }

    /** One option per enabled model of each enabled provider, in list order; the key is providerId:modelId. */
    public static List<ProviderModelOption> toOptions(List configs) {
        List<ProviderModelOption> options = new ArrayList<>();
        for (LlmProviderConfig config : (List<LlmProviderConfig>) configs) {
            // A disabled provider contributes no options even when it has enabled models.
            if (!config.isEnabled) {
                continue;
            }
            for (String model : modelsFor(config)) {
                // The key uses providerId, not id: providerId "openai" with model "gpt-5" gives
                // key "openai:gpt-5" and label "<name> / gpt-5". Two configs with the same
                // providerId and model give equal keys, and ProviderModelLookup.find returns the
                // first.
                options.add(new ProviderModelOption(config.providerId + ":" + model, config.id, config.providerId, config.name,
                        config.providerType, config.apiKey, config.baseUrl, model, config.customHeaders,
                        config.basicFunctionCallingCompatibilityMode, config.name + " / " + model, model));
            }
        }
        return options;
    }

    private static String encodeJson(List configs) throws JSONException {
        JSONArray array = new JSONArray();
        for (LlmProviderConfig config : (List<LlmProviderConfig>) configs) {
            JSONObject json = new JSONObject();
            json.put("id", config.id);
            json.put("providerId", config.providerId);
            json.put("name", config.name);
            // The type is stored by its constant name, such as OpenAiResponses, not by its id,
            // because parseJson reads it back with valueOf.
            json.put("providerType", config.providerType.name());
            json.put("apiKey", config.apiKey);
            json.put("baseUrl", config.baseUrl);
            json.put("modelId", config.modelId);
            // Model id lists are stored as string arrays, which strings reads back with getString.
            json.put("manualModelIds", new JSONArray(config.manualModelIds));
            JSONArray headers = new JSONArray();
            for (LlmCustomHeader header : (List<LlmCustomHeader>) config.customHeaders) {
                headers.put(new JSONObject().put("name", header.name).put("value", header.value));
            }
            json.put("customHeaders", headers);
            json.put("cachedModels", new JSONArray(config.cachedModels));
            json.put("enabledModelIds", new JSONArray(config.enabledModelIds));
            // Written explicitly because parseJson treats a missing isEnabled as true.
            json.put("isEnabled", config.isEnabled);
            json.put("basicFunctionCallingCompatibilityMode", config.basicFunctionCallingCompatibilityMode);
            json.put("createdAtMillis", config.createdAtMillis);
            json.put("updatedAtMillis", config.updatedAtMillis);
            array.put(json);
        }
        return array.toString();
    }

    private static List<LlmProviderConfig> parseJson(String encoded) throws JSONException {
        List<LlmProviderConfig> configs = new ArrayList<>();
        if (encoded == null || encoded.isEmpty()) {
            return configs;
        }
        JSONArray array = new JSONArray(encoded);
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            List<LlmCustomHeader> headers = new ArrayList<>();
            JSONArray headerArray = json.optJSONArray("customHeaders");
            // A missing customHeaders array gives no headers; each header present must have string
            // name and value fields, or parsing fails.
            for (int h = 0; headerArray != null && h < headerArray.length(); h++) {
                JSONObject header = headerArray.getJSONObject(h);
                headers.add(new LlmCustomHeader(header.getString("name"), header.getString("value")));
            }
            // Optional fields fall back to org.json defaults: missing strings become empty,
            // missing lists empty, the compatibility flag false and the timestamps 0, while
            // isEnabled defaults to true.
            configs.add(new LlmProviderConfig(json.getString("id"), json.getString("providerId"), json.getString("name"),
                    ProviderType.valueOf(json.getString("providerType")), json.optString("apiKey"), json.optString("baseUrl"),
                    json.optString("modelId"), strings(json.optJSONArray("manualModelIds")), headers,
                    strings(json.optJSONArray("cachedModels")), strings(json.optJSONArray("enabledModelIds")),
                    json.optBoolean("isEnabled", true), json.optBoolean("basicFunctionCallingCompatibilityMode"),
                    json.optLong("createdAtMillis"), json.optLong("updatedAtMillis")));
        }
        return configs;
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        // A null array, as optJSONArray returns for a missing key, gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
