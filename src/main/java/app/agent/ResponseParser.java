/*
 * Turns JSON response bodies into plain values: joined message and reasoning text, tool calls with
 * their raw output items, token usage counts, and retry delays taken from a Retry-After header or
 * from a duration written in an error message. Every member is static, and the only shared state
 * is the constant regex and key lists. Text extraction goes through the recursive append helpers
 * and jsonString. Both usage parsers pick counts with optFirstTokenCount and finish with
 * nullIfEmptyUsage, and normalizeParts rewrites content parts by testing contentKeys and copying
 * thoughtKeys onto each piece it splits off.
 */
package app.agent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseParser {
    /**
     * Prefers the Retry-After header, read first as whole seconds and then as fractional seconds,
     * and falls back to a duration found in the message only when the header yields nothing
     * usable. The status code and message are carried into the result unchanged.
     */
    public static final RetryAfter buildRetryAfter(HttpResponsePayload response, String message) {
        int code = response.code;
        String headerText = m9.i_2.M0(response.retryAfterHeader).toString();
        Long retryAfterMillis = null;
        if (!m9.i_2.u0(headerText)) {
            Number seconds = kotlin.text.StringsKt.toLongOrNull(headerText);
            long wholeSeconds;
            // A negative value such as "-5" is rejected here and again by the fractional check
            // below, so it leaves the delay unset instead of producing a negative wait.
            if (seconds != null && (wholeSeconds = seconds.longValue()) >= 0) {
                retryAfterMillis = wholeSeconds * 1000;
            } else {
                // Reached for values like "1.5" that are not whole numbers: 1.5 × 1000 = 1500.0,
                // which is then converted to a Long of 1500.
                Number fractionalSeconds = kotlin.text.StringsKt.toDoubleOrNull(headerText);
                if (fractionalSeconds != null && fractionalSeconds.doubleValue() >= 0.0d) {
                    retryAfterMillis = g9.a_2.a0(fractionalSeconds.doubleValue() * 1000.0d);
                }
            }
        }
        if (retryAfterMillis == null) {
            // Because this runs only on a null delay, a usable header always wins over a duration
            // mentioned in the message text.
            retryAfterMillis = parseDurationMillis(message);
        }
        // The delay stays null when neither the header nor the message gives a duration.
        return new RetryAfter(code, retryAfterMillis, message);
    }

    /**
     * Case-insensitive; group 1 is the number with an optional decimal part, group 2 the unit, and
     * the trailing word boundary stops a unit from matching the start of a longer word. For "Retry
     * in 2.5s", group 1 is "2.5" and group 2 is "s".
     */
    public static final m9.g_2 durationPattern = new m9.g_2("(?i)(\\d+(?:\\.\\d+)?)\\s*(milliseconds?|ms|seconds?|secs?|s|minutes?|min|m|hours?|hrs?|h)\\b");

    /**
     * normalizeParts tests part keys in this order, so the parts it splits off come out in this
     * order too.
     */
    public static final List<String> contentKeys = ha.d_2.E(new String[]{"text", "inlineData", "fileData", "functionCall", "functionResponse", "executableCode", "codeExecutionResult"});

    /**
     * Metadata keys that normalizeParts copies onto every part it splits off, rather than treating
     * them as content.
     */
    public static final List<String> thoughtKeys = ha.d_2.E(new String[]{"thought", "thoughtSignature", "videoMetadata", "mediaResolution"});

    /**
     * Flattens a string, an object, or an array of either into the builder. A string is appended
     * as is; an object contributes its "text" value, with its "content" value as the fallback; an
     * array recurses element by element. Any other value, including null, adds nothing.
     */
    public static final void appendText(StringBuilder builder, Object value) {
        if (value instanceof String) {
            builder.append((String) value);
            return;
        }
        if (value instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) value;
            String textValue = jsonString("text", jsonObject);
            if (textValue == null) {
                textValue = "";
            }
            if (m9.i_2.u0(textValue)) {
                String contentValue = jsonString("content", jsonObject);
                textValue = contentValue != null ? contentValue : "";
            }
            builder.append(textValue);
        } else if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                appendText(builder, arr.opt(i));
            }
        }
    }

    /**
     * Same flattening as appendText and recursing into itself for arrays; extractReasoningText
     * uses this one, while extractReasoningSummary uses appendText.
     */
    public static final void appendContentText(StringBuilder builder, Object value) {
        if (value instanceof String) {
            builder.append((String) value);
            return;
        }
        if (value instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) value;
            String textValue = jsonString("text", jsonObject);
            if (textValue == null) {
                textValue = "";
            }
            if (m9.i_2.u0(textValue)) {
                String contentValue = jsonString("content", jsonObject);
                textValue = contentValue != null ? contentValue : "";
            }
            builder.append(textValue);
        } else if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                appendContentText(builder, arr.opt(i));
            }
        }
    }

    /**
     * Concatenates, with no separator, the "text" and then the "content" of every item whose type
     * is "reasoning.text"; an item holding both contributes both. Items of any other type and
     * non-object entries are skipped, and a null array gives an empty string.
     */
    public static final String extractReasoningText(JSONArray output) {
        if (output == null) return "";
        StringBuilder builder = new StringBuilder();
        int count = output.length();
        for (int i = 0; i < count; i++) {
            JSONObject jsonObject = output.optJSONObject(i);
            if (jsonObject != null) {
                // optString gives an empty string for a missing type, so untyped items are skipped
                // here.
                if (!e9.k.a(jsonObject.optString("type"), "reasoning.text")) continue;
                appendContentText(builder, jsonObject.opt("text"));
                appendContentText(builder, jsonObject.opt("content"));
            }
        }
        return builder.toString();
    }

    /**
     * Concatenates the "summary" values of every "reasoning.summary" item; a summary that is an
     * array of objects adds each object's text in order. A null array gives an empty string.
     */
    public static final String extractReasoningSummary(JSONArray output) {
        if (output == null) return "";
        StringBuilder builder = new StringBuilder();
        int count = output.length();
        for (int i = 0; i < count; i++) {
            JSONObject jsonObject = output.optJSONObject(i);
            if (jsonObject != null) {
                if (!e9.k.a(jsonObject.optString("type"), "reasoning.summary")) continue;
                appendText(builder, jsonObject.opt("summary"));
            }
        }
        return builder.toString();
    }

    /**
     * Produces ids of the form "responses-tool-3-" followed by a random UUID; the UUID keeps ids
     * distinct even when the prefix and index repeat across responses.
     */
    public static final String generateToolCallId(String prefix, int index) {
        return prefix + "-tool-" + index + "-" + UUID.randomUUID();
    }

    // Returns the value under key as text, or null when it is missing or JSON null.
    public static final String jsonString(String key, JSONObject object) {
        if (object.has(key) && !object.isNull(key)) {
            Object value = object.opt(key);
            if (value != null && !value.equals(JSONObject.NULL)) {
                if (value instanceof String) {
                    return (String) value;
                }
                // Non-string values such as numbers, booleans or nested objects come back through
                // toString, so {"text": 5} yields "5".
                return value.toString();
            }
        }
        return null;
    }

    /**
     * Walks the output items once. Each "message" item and each "function_call" item is
     * deep-copied into responseItems; message parts of type "output_text" or "text" are joined
     * with newlines, and each function call becomes a tool call. Items of other types are ignored.
     * The result holds the joined text, the tool calls, the copies under "aether_response_items",
     * two empty strings and the given usage.
     */
    public static final ChatResponse parseOutputItems(JSONArray output, LlmTokenUsage usage) {
        try {
            StringBuilder builder = new StringBuilder();
            ArrayList toolCalls = new ArrayList();
            JSONArray responseItems = new JSONArray();
            int count = output.length();
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = output.optJSONObject(i);
                if (jsonObject != null) {
                    String type = jsonObject.optString("type");
                    if (e9.k.a(type, "message")) {
                        // The string round trip stores an independent copy, so later changes to
                        // the input item do not reach the stored response items.
                        responseItems.put(new JSONObject(jsonObject.toString()));
                        JSONArray content = jsonObject.optJSONArray("content");
                        if (content == null) {
                            content = new JSONArray();
                        }
                        int partCount = content.length();
                        for (int j = 0; j < partCount; j++) {
                            JSONObject part = content.optJSONObject(j);
                            if (part != null) {
                                String textValue;
                                String partType = part.optString("type");
                                if (e9.k.a(partType, "output_text") || e9.k.a(partType, "text")) {
                                    textValue = part.optString("text");
                                } else {
                                    // Parts of any other type contribute nothing and add no
                                    // newline.
                                    textValue = "";
                                }
                                String partText = textValue.toString();
                                if (!m9.i_2.u0(partText)) {
                                    // A newline goes only between two kept parts, so the text
                                    // never starts with a separator and skipped parts leave no
                                    // empty lines.
                                    if (builder.length() > 0) {
                                        builder.append('\n');
                                    }
                                    builder.append(partText);
                                }
                            }
                        }
                    } else if (e9.k.a(type, "function_call")) {
                        responseItems.put(new JSONObject(jsonObject.toString()));
                        // The call id is taken from "call_id", then "id", then generated from this
                        // item's index in output, so even an item with neither field gets an id.
                        String callId = jsonObject.optString("call_id");
                        if (m9.i_2.u0(callId)) {
                            callId = jsonObject.optString("id");
                        }
                        if (m9.i_2.u0(callId)) {
                            callId = generateToolCallId("responses", i);
                        }
                        String name = TextHelpers.readJsonString(callId, "ifBlank(...)", "name", "optString(...)", jsonObject);
                        String arguments = jsonObject.optString("arguments");
                        // Arguments that this check rejects are replaced with "{}", an empty JSON
                        // object.
                        if (m9.i_2.u0(arguments)) {
                            arguments = "{}";
                        }
                        // Tool calls keep the order of the function_call items in output.
                        toolCalls.add(new ChatCompletionToolCall(callId, name, arguments));
                    }
                }
            }
            String text = builder.toString();
            e9.k.d("toString(...)", text);
            return new ChatResponse(text, toolCalls, new JSONObject().put("aether_response_items", responseItems), "", "", usage);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins with newlines the text parts of message items, using the same part rules as
     * parseOutputItems, together with the text of "compaction" items. Function calls and all other
     * item types contribute nothing, and no tool calls are built.
     */
    public static final String extractText(JSONArray output) {
        JSONObject part;
        StringBuilder builder = new StringBuilder();
        int count = output.length();
        for (int i = 0; i < count; i++) {
            JSONObject jsonObject = output.optJSONObject(i);
            if (jsonObject != null) {
                String type = jsonObject.optString("type");
                if (e9.k.a(type, "message")) {
                    JSONArray content = jsonObject.optJSONArray("content");
                    if (content == null) {
                        content = new JSONArray();
                    }
                    int partCount = content.length();
                    for (int j = 0; j < partCount; j++) {
                        part = content.optJSONObject(j);
                        if (part != null) {
                            String textValue;
                            String partType = part.optString("type");
                            if (e9.k.a(partType, "output_text") || e9.k.a(partType, "text")) {
                                textValue = part.optString("text");
                            } else {
                                textValue = "";
                            }
                            String partText = textValue.toString();
                            if (!m9.i_2.u0(partText)) {
                                if (builder.length() > 0) {
                                    builder.append('\n');
                                }
                                builder.append(partText);
                            }
                        }
                    }
                } else if (e9.k.a(type, "compaction")) {
                    // The compaction text is taken from "summary", then "text", then "content",
                    // moving to the next field when the current one is rejected by the check.
                    String compactionText = jsonObject.optString("summary");
                    if (m9.i_2.u0(compactionText)) {
                        compactionText = jsonObject.optString("text");
                    }
                    if (m9.i_2.u0(compactionText)) {
                        compactionText = jsonObject.optString("content");
                    }
                    if (!m9.i_2.u0(compactionText)) {
                        if (builder.length() > 0) {
                            builder.append('\n');
                        }
                        builder.append(compactionText);
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Reads token usage from one streaming event: "message_start" keeps its usage inside
     * "message", while "message_delta" and every other type keep it at the top level. Cached input
     * comes from "cache_read_input_tokens", falling back to "cache_creation_input_tokens", and
     * reasoning tokens stay null.
     */
    public static final LlmTokenUsage parseStreamUsage(JSONObject payload) {
        JSONObject usage;
        String type = payload.optString("type");
        if (e9.k.a(type, "message_delta")) {
            usage = payload.optJSONObject("usage");
        } else if (e9.k.a(type, "message_start")) {
            JSONObject message = payload.optJSONObject("message");
            usage = message != null ? message.optJSONObject("usage") : null;
        } else {
            usage = payload.optJSONObject("usage");
        }
        // An event without a usage object, or a message_start without a message, yields no usage
        // at all.
        if (usage == null) {
            return null;
        }
        Long inputTokens = optFirstTokenCount(usage, "input_tokens");
        Long outputTokens = optFirstTokenCount(usage, "output_tokens");
        Long totalTokens;
        // The total is the sum when both counts exist, otherwise whichever one exists: input 120
        // with no output gives 120, and input 120 with output 30 gives 150.
        if (inputTokens == null) {
            totalTokens = outputTokens;
        } else if (outputTokens == null) {
            totalTokens = inputTokens;
        } else {
            totalTokens = inputTokens + outputTokens;
        }
        Long cachedInputTokens = optFirstTokenCount(usage, "cache_read_input_tokens", "cache_creation_input_tokens");
        // Yields null when every count is missing.
        return nullIfEmptyUsage(
                new LlmTokenUsage(inputTokens, outputTokens, totalTokens, null, cachedInputTokens, 40, 0));
    }

    /**
     * Accepts both naming schemes, "input_tokens" or "prompt_tokens" and "output_tokens" or
     * "completion_tokens", with the first name tried first. Reasoning and cached counts come from
     * the nested details objects when present, otherwise from top-level keys.
     */
    public static final LlmTokenUsage parseUsage(JSONObject payload) {
        JSONObject usage = payload.optJSONObject("usage");
        if (usage == null) {
            return null;
        }
        Long inputTokens = optFirstTokenCount(usage, "input_tokens", "prompt_tokens");
        Long outputTokens = optFirstTokenCount(usage, "output_tokens", "completion_tokens");
        JSONObject completionDetails = usage.optJSONObject("completion_tokens_details");
        JSONObject promptDetails = usage.optJSONObject("prompt_tokens_details");
        // An explicit total wins over the sum: {"prompt_tokens":100,"completion_tokens":20} gives
        // 120, and adding "total_tokens":130 keeps 130.
        Long totalTokens = optFirstTokenCount(usage, "total_tokens");
        if (totalTokens == null) {
            if (inputTokens == null) {
                totalTokens = outputTokens;
            } else if (outputTokens == null) {
                totalTokens = inputTokens;
            } else {
                totalTokens = inputTokens + outputTokens;
            }
        }
        Long reasoningTokens = null;
        if (completionDetails != null) {
            Long detailReasoningTokens = optFirstTokenCount(completionDetails, "reasoning_tokens");
            reasoningTokens = detailReasoningTokens;
        }
        // The top-level key is read only when the details object is absent or holds no usable
        // count; a detail value of 0 is kept.
        reasoningTokens = reasoningTokens != null ? reasoningTokens : optFirstTokenCount(usage, "reasoning_tokens");
        Long cachedInput = null;
        if (promptDetails != null) {
            Long detailCachedInput = optFirstTokenCount(promptDetails, "cached_tokens");
            cachedInput = detailCachedInput;
        }
        // Same precedence as reasoning tokens: prompt_tokens_details.cached_tokens first, then
        // top-level "cached_input_tokens".
        cachedInput = cachedInput != null ? cachedInput : optFirstTokenCount(usage, "cached_input_tokens");
        return nullIfEmptyUsage(
                new LlmTokenUsage(inputTokens, outputTokens, totalTokens, reasoningTokens, cachedInput, 32, 0));
    }

    /**
     * Produces a map holding only the counts that are present, under snake_case keys, and an empty
     * map for null usage. Input 10 and total 10 give {input_tokens=10, total_tokens=10}.
     */
    public static final Map usageToMap(LlmTokenUsage usage) {
        if (usage == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        kotlin.collections.builders.MapBuilder map = new kotlin.collections.builders.MapBuilder();
        Number inputTokens = usage.inputTokens;
        if (inputTokens != null) {
            map.put("input_tokens", inputTokens.longValue());
        }
        Number outputTokens = usage.outputTokens;
        if (outputTokens != null) {
            map.put("output_tokens", outputTokens.longValue());
        }
        Number totalTokens = usage.totalTokens;
        if (totalTokens != null) {
            map.put("total_tokens", totalTokens.longValue());
        }
        Number reasoningTokens = usage.reasoningTokens;
        if (reasoningTokens != null) {
            map.put("reasoning_tokens", reasoningTokens.longValue());
        }
        Number cachedInputTokens = usage.cachedInputTokens;
        if (cachedInputTokens != null) {
            map.put("cached_input_tokens", cachedInputTokens.longValue());
        }
        return map.build();
    }

    /**
     * Returns null when all five counts are null, so callers can treat a usage object with no data
     * as absent; otherwise the result of withTotalIfMissing is returned.
     */
    public static final LlmTokenUsage nullIfEmptyUsage(LlmTokenUsage usage) {
        if (usage.inputTokens == null && usage.outputTokens == null && usage.totalTokens == null
                && usage.reasoningTokens == null && usage.cachedInputTokens == null) {
            return null;
        }
        return usage.withTotalIfMissing();
    }

    // Matches a number and a unit in the text and converts it to milliseconds.
    public static final Long parseDurationMillis(String value) {
        // Null is searched as empty text, so the pattern never receives null.
        String inputText = value != null ? value : "";
        m9.e_2 match = durationPattern.a(inputText);
        if (match == null) {
            return null;
        }
        // Index 1 is the number capture from durationPattern; a number that does not parse as a
        // double gives null.
        String numText = (String) p8.m_2.g0(1, match.a());
        if (numText == null) {
            return null;
        }
        Double number = kotlin.text.StringsKt.toDoubleOrNull(numText);
        if (number == null) {
            return null;
        }
        double amount = number.doubleValue();
        String unitText = (String) p8.m_2.g0(2, match.a());
        if (unitText == null) {
            unitText = "";
        }
        String unit = unitText.toLowerCase(Locale.ROOT);
        e9.k.d("toLowerCase(...)", unit);
        double multiplier;
        // Units map to multipliers: ms or millisecond(s) → 1, s, sec(s) or second(s) → 1000, m,
        // min or minute(s) → 60000, and h, hr, hrs or hour(s) → 3600000. For "1.5 hours", 1.5 ×
        // 3600000 = 5400000.0, then converted to a Long.
        if (!unit.equals("ms") && !kotlin.text.StringsKt.startsWith(unit, "millisecond", false)) {
            if (!unit.equals("s") && !kotlin.text.StringsKt.startsWith(unit, "sec", false) && !kotlin.text.StringsKt.startsWith(unit, "second", false)) {
                if (!unit.equals("m") && !unit.equals("min") && !kotlin.text.StringsKt.startsWith(unit, "minute", false)) {
                    if (!unit.equals("h") && !unit.equals("hr") && !unit.equals("hrs") && !kotlin.text.StringsKt.startsWith(unit, "hour", false)) {
                        return null;
                    }
                    multiplier = 3600000;
                } else {
                    multiplier = 60000;
                }
            } else {
                multiplier = 1000;
            }
        } else {
            multiplier = 1;
        }
        return g9.a_2.a0(amount * multiplier);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is and this
        // method returns nothing.
        throw (T) thrown;
    }

    /**
     * Tries the keys in order and returns the first usable count. It accepts JSON numbers,
     * truncated by longValue so 12.9 becomes 12, or strings holding a whole number. For
     * {"cache_read_input_tokens":-1,"cache_creation_input_tokens":"40"}, the result is 40.
     */
    public static final Long optFirstTokenCount(JSONObject obj, String... keys) {
        int index = 0;
        int length = keys.length;
        while (index < length) {
            String key = keys[index];
            if (obj.has(key) && !obj.isNull(key)) {
                Object value = obj.opt(key);
                // -1 marks no usable value, so negative numbers, non-numeric strings and other
                // value types all move on to the next key.
                long longValue = -1;
                if (value instanceof Number) {
                    longValue = ((Number) value).longValue();
                } else if (value instanceof String) {
                    Number parsed = kotlin.text.StringsKt.toLongOrNull((String) value);
                    if (parsed != null) {
                        longValue = parsed.longValue();
                    }
                }
                if (longValue >= 0) {
                    return Long.valueOf(longValue);
                }
            }
            index++;
        }
        return null;
    }

    /**
     * Deep-copies objects and arrays through a string round trip, so split parts share no nested
     * objects with each other or with the source. Null and JSON null both become JSONObject.NULL,
     * and other values are returned unchanged.
     */
    public static final Object copyJsonValue(Object val) throws JSONException {
        if (val == null || val.equals(JSONObject.NULL)) {
            Object NULL = JSONObject.NULL;
            e9.k.d("NULL", NULL);
            return NULL;
        }
        if (val instanceof JSONObject) {
            return new JSONObject(((JSONObject) val).toString());
        }
        if (val instanceof JSONArray) {
            return new JSONArray(((JSONArray) val).toString());
        }
        return val;
    }

    // Drops empty fields from each part and splits a part holding several content keys
    // into one part per key, each carrying the shared thought fields.
    public static final JSONObject normalizeParts(JSONObject content) throws JSONException {
        // Works on a copy, so the caller's object is left as it was and fields other than "parts"
        // are kept.
        JSONObject copy = new JSONObject(content.toString());
        JSONArray parts = copy.optJSONArray("parts");
        // Without a "parts" array, the copy is returned unchanged.
        if (parts == null) return copy;
        JSONArray normalized = new JSONArray();
        int count = parts.length();
        for (int i = 0; i < count; i++) {
            JSONObject partObj = parts.optJSONObject(i);
            // Entries that are not objects are dropped, because nothing is added to normalized for
            // them.
            if (partObj != null) {
                JSONObject partMut = new JSONObject(partObj.toString());
                String text = partMut.optString("text");
                e9.k.d("optString(...)", text);
                if (m9.i_2.u0(text)) {
                    partMut.remove("text");
                }
                JSONObject fnCall = partMut.optJSONObject("functionCall");
                if (fnCall != null) {
                    // Ids are removed from function calls and responses but kept everywhere else.
                    fnCall.remove("id");
                }
                JSONObject fnResp = partMut.optJSONObject("functionResponse");
                if (fnResp != null) {
                    fnResp.remove("id");
                }
                // inlineData survives only when both its data and its mimeType pass the check;
                // otherwise the whole field is removed.
                JSONObject inline = partMut.optJSONObject("inlineData");
                if (inline != null) {
                    String data = inline.optString("data");
                    e9.k.d("optString(...)", data);
                    if (!m9.i_2.u0(data)) {
                        String mimeType = inline.optString("mimeType");
                        e9.k.d("optString(...)", mimeType);
                        if (m9.i_2.u0(mimeType)) {
                            partMut.remove("inlineData");
                        }
                    } else {
                        partMut.remove("inlineData");
                    }
                }
                JSONObject fileData = partMut.optJSONObject("fileData");
                if (fileData != null) {
                    String fileUri = fileData.optString("fileUri");
                    e9.k.d("optString(...)", fileUri);
                    if (m9.i_2.u0(fileUri)) {
                        partMut.remove("fileData");
                    }
                }
                // A key counts only when it holds real content. A function call needs a name or
                // any of args, partialArgs or willContinue; a function response needs a name or a
                // response; executable code and its result need at least one field.
                ArrayList<String> meaningfulKeys = new ArrayList<>();
                Iterator<String> contentKeyIterator = contentKeys.iterator();
                while (contentKeyIterator.hasNext()) {
                    String key = contentKeyIterator.next();
                    boolean isMeaningful;
                    switch (key) {
                        case "text":
                            String textVal = partMut.optString("text");
                            e9.k.d("optString(...)", textVal);
                            isMeaningful = !m9.i_2.u0(textVal);
                            break;
                        case "inlineData":
                            JSONObject inlineObj = partMut.optJSONObject("inlineData");
                            if (inlineObj != null) {
                                String dataVal = inlineObj.optString("data");
                                e9.k.d("optString(...)", dataVal);
                                if (!m9.i_2.u0(dataVal)) {
                                    String mimeVal = inlineObj.optString("mimeType");
                                    e9.k.d("optString(...)", mimeVal);
                                    isMeaningful = !m9.i_2.u0(mimeVal);
                                    break;
                                }
                                isMeaningful = false;
                                break;
                            }
                            isMeaningful = false;
                            break;
                        case "fileData":
                            JSONObject fileObj = partMut.optJSONObject("fileData");
                            if (fileObj != null) {
                                String uriVal = fileObj.optString("fileUri");
                                isMeaningful = uriVal != null && !m9.i_2.u0(uriVal);
                                break;
                            }
                            isMeaningful = false;
                            break;
                        case "functionCall":
                            JSONObject callObj = partMut.optJSONObject("functionCall");
                            if (callObj != null) {
                                String nameVal = callObj.optString("name");
                                e9.k.d("optString(...)", nameVal);
                                isMeaningful = !m9.i_2.u0(nameVal)
                                        || callObj.has("args")
                                        || callObj.has("partialArgs")
                                        || callObj.has("willContinue");
                                break;
                            }
                            isMeaningful = false;
                            break;
                        case "functionResponse":
                            JSONObject respObj = partMut.optJSONObject("functionResponse");
                            if (respObj != null) {
                                String respNameVal = respObj.optString("name");
                                e9.k.d("optString(...)", respNameVal);
                                isMeaningful = !m9.i_2.u0(respNameVal) || respObj.has("response");
                                break;
                            }
                            isMeaningful = false;
                            break;
                        case "executableCode":
                            JSONObject codeObj = partMut.optJSONObject("executableCode");
                            isMeaningful = codeObj != null && codeObj.length() > 0;
                            break;
                        case "codeExecutionResult":
                            JSONObject resultObj = partMut.optJSONObject("codeExecutionResult");
                            isMeaningful = resultObj != null && resultObj.length() > 0;
                            break;
                        default:
                            isMeaningful = partMut.has(key);
                            break;
                    }
                    if (isMeaningful) {
                        meaningfulKeys.add(key);
                    }
                }
                Iterable splitParts;
                // A part with no meaningful content key is dropped entirely, even when it carries
                // thought fields.
                if (meaningfulKeys.isEmpty()) {
                    splitParts = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    // For {"text":"hi","functionCall":{"name":"f"},"thought":true}, the result is
                    // two parts, {"thought":true,"text":"hi"} and
                    // {"thought":true,"functionCall":{"name":"f"}}.
                    JSONObject sharedThought = new JSONObject();
                    Iterator<String> thoughtKeyIterator = thoughtKeys.iterator();
                    while (thoughtKeyIterator.hasNext()) {
                        String key = thoughtKeyIterator.next();
                        if (partMut.has(key)) {
                            sharedThought.put(key, copyJsonValue(partMut.opt(key)));
                        }
                    }
                    ArrayList<JSONObject> split = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(meaningfulKeys, 10));
                    Iterator<String> keyIt = meaningfulKeys.iterator();
                    while (keyIt.hasNext()) {
                        String key = keyIt.next();
                        JSONObject part = new JSONObject();
                        Iterator<String> sharedKeyIterator = thoughtKeys.iterator();
                        while (sharedKeyIterator.hasNext()) {
                            String sharedKey = sharedKeyIterator.next();
                            if (sharedThought.has(sharedKey)) {
                                // Each split part gets its own copy of every shared value, so
                                // changing one part cannot alter another.
                                part.put(sharedKey, copyJsonValue(sharedThought.opt(sharedKey)));
                            }
                        }
                        part.put(key, copyJsonValue(partMut.opt(key)));
                        split.add(part);
                    }
                    splitParts = split;
                }
                Iterator<JSONObject> partIterator = splitParts.iterator();
                while (partIterator.hasNext()) {
                    JSONObject p = partIterator.next();
                    normalized.put(p);
                }
            }
        }
        // The split list replaces the original "parts" in the copy.
        copy.put("parts", normalized);
        return copy;
    }

    /**
     * Reads the message's "reasoning" field in three shapes. A string is returned as is. An object
     * gives its "text", otherwise its "content", and an object with neither ends at the final
     * empty return. An array concatenates each element's text, content or string value. A missing
     * field or any other type gives an empty string.
     */
    public static final String extractReasoning(JSONObject message) {
        Object reasoningRaw = message.opt("reasoning");
        if (reasoningRaw instanceof String) {
            return (String) reasoningRaw;
        }
        if (reasoningRaw instanceof JSONObject) {
            JSONObject reasoningObj = (JSONObject) reasoningRaw;
            String textValue = jsonString("text", reasoningObj);
            if (textValue == null) {
                textValue = "";
            }
            if (!m9.i_2.u0(textValue)) {
                return textValue;
            }
            String contentValue = jsonString("content", reasoningObj);
            if (contentValue != null) {
                return contentValue;
            }
        }
        if (reasoningRaw instanceof JSONArray) {
            StringBuilder builder = new StringBuilder();
            JSONArray arr = (JSONArray) reasoningRaw;
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                Object item = arr.opt(i);
                if (item instanceof JSONObject) {
                    JSONObject obj = (JSONObject) item;
                    String textVal = jsonString("text", obj);
                    if (textVal == null) {
                        textVal = "";
                    }
                    if (m9.i_2.u0(textVal)) {
                        // Each array element falls back to its own "content" separately, so
                        // elements can mix both fields.
                        textVal = jsonString("content", obj);
                        if (textVal == null) {
                            textVal = "";
                        }
                    }
                    builder.append(textVal);
                } else if (item instanceof String) {
                    builder.append((String) item);
                }
            }
            return builder.toString();
        }
        return "";
    }
}
