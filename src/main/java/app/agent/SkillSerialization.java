/*
 * Converts the installed-skill list to and from the JSON text kept in the settings store.
 * encodeSkills writes one object per skill under the keys in fieldNames, nesting encodeSource and
 * one object per resource entry. decodeSkills reads it back through source, stringList and
 * resourceEntries, filling defaults so entries missing fields still give complete skills.
 * Unreadable text gives an empty list rather than an error, as parseIds does for its id arrays.
 */
package app.agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON form of the installed-skill list and of its parts, as kept in the settings store. */
public final class SkillSerialization {
    /** The keys of one stored skill object. */
    public static final Set<String> fieldNames = new LinkedHashSet<>(Arrays.asList("id", "name", "description",
            "actionLabel", "license", "compatibility", "metadataJson", "allowedTools", "skillRootPath", "skillMdPath",
            "source", "checksumSha256", "isEnabled", "installedAtMillis", "updatedAtMillis", "diagnostics",
            "resourceEntries"));

    /**
     * Only static helpers; no instances.
     */
    private SkillSerialization() {
    }

    /**
     * The source type is stored by its enum constant name, which source matches back exactly.
     */
    public static JSONObject encodeSource(SkillSource source) throws JSONException {
        return new JSONObject().put("type", source.type.name()).put("sourceLabel", source.sourceLabel)
                .put("sourceReference", source.sourceReference);
    }

    /** A missing or unknown source reads as a zip with empty label and reference. */
    public static SkillSource source(JSONObject json) {
        // A skill stored without a source object still decodes, as a zip import.
        if (json == null) {
            return new SkillSource(SourceType.ZipUri, "", "");
        }
        SourceType type = SourceType.ZipUri;
        // The loop has no break; enum names are distinct, so at most one candidate matches, and no
        // match leaves ZipUri.
        for (SourceType candidate : SourceType.values()) {
            if (candidate.name().equals(json.optString("type"))) {
                type = candidate;
            }
        }
        return new SkillSource(type, json.optString("sourceLabel"), json.optString("sourceReference"));
    }

    /**
     * The raw List is cast to InstalledSkill entries; any other element type fails with a
     * ClassCastException.
     */
    public static String encodeSkills(List skills) throws JSONException {
        JSONArray array = new JSONArray();
        for (InstalledSkill skill : (List<InstalledSkill>) skills) {
            JSONObject json = new JSONObject();
            json.put("id", skill.id);
            json.put("name", skill.name);
            json.put("description", skill.description);
            json.put("actionLabel", skill.actionLabel);
            json.put("license", skill.license);
            json.put("compatibility", skill.compatibility);
            json.put("metadataJson", skill.metadataJson);
            json.put("allowedTools", new JSONArray(skill.allowedTools));
            json.put("skillRootPath", skill.skillRootPath);
            json.put("skillMdPath", skill.skillMdPath);
            json.put("source", encodeSource(skill.source));
            json.put("checksumSha256", skill.checksumSha256);
            // The field is enabled but the stored key is isEnabled, the key decodeSkills reads
            // back.
            json.put("isEnabled", skill.enabled);
            json.put("installedAtMillis", skill.installedAtMillis);
            json.put("updatedAtMillis", skill.updatedAtMillis);
            json.put("diagnostics", new JSONArray(skill.diagnostics));
            JSONArray resources = new JSONArray();
            for (SkillResourceEntry entry : (List<SkillResourceEntry>) skill.resourceEntries) {
                // kind is written as its SkillFileType value string so SkillFileType.fromValue can
                // map it back; unknown strings come back as Other.
                resources.put(new JSONObject().put("relativePath", entry.relativePath).put("kind", entry.kind.value));
            }
            json.put("resourceEntries", resources);
            array.put(json);
        }
        return array.toString();
    }

    /**
     * A null array, as optJSONArray gives for a missing key, yields an empty list; element order
     * is kept.
     */
    public static List<String> stringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    public static List<SkillResourceEntry> resourceEntries(JSONArray array) {
        ArrayList<SkillResourceEntry> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Elements that are not JSON objects are skipped, so the result may be shorter
                // than the array.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(new SkillResourceEntry(item.optString("relativePath"),
                            SkillFileType.fromValue(item.optString("kind"))));
                }
            }
        }
        return list;
    }

    /** The label of the skill's action: its name, else its description. */
    public static String defaultActionLabel(String name, String description) {
        // Example: name "  " and description " Formats text " give "Formats text"; both null give
        // "".
        if (name != null && !name.trim().isEmpty()) {
            return name.trim();
        }
        return description == null ? "" : description.trim();
    }

    /** A stored JSON array of ids; blank or unreadable text gives no ids. */
    public static List<String> parseIds(String json) {
        // Null, empty or whitespace-only text is treated as no ids.
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        try {
            return stringList(new JSONArray(json));
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }
    /**
     * The stored skill list, read as the settings flow reads it: blank or unreadable text gives no
     * skills, an entry without an id is named by its index, and a missing isEnabled means enabled.
     */
    public static List<InstalledSkill> decodeSkills(String json) {
        // Starts empty so blank text returns no skills without parsing.
        ArrayList<InstalledSkill> skills = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return skills;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Non-object entries are skipped, but i still counts them, which affects the
                // generated ids.
                if (item == null) {
                    continue;
                }
                String name = item.optString("name");
                String description = item.optString("description");
                String id = item.optString("id");
                String actionLabel = item.optString("actionLabel");
                String metadataJson = item.optString("metadataJson");
                // Read per entry and used as the default for both timestamps, so a skill stored
                // without them reads as installed and updated now.
                long now = System.currentTimeMillis();
                // A blank id becomes "skill-" plus the raw array index: a third entry with id "  "
                // becomes "skill-2". A non-blank id is kept untrimmed. A blank actionLabel falls
                // back to defaultActionLabel, and blank metadataJson to "{}".
                skills.add(new InstalledSkill(id.trim().isEmpty() ? "skill-" + i : id, name, description,
                        actionLabel.trim().isEmpty() ? defaultActionLabel(name, description) : actionLabel,
                        item.optString("license"), item.optString("compatibility"),
                        metadataJson.trim().isEmpty() ? "{}" : metadataJson, stringList(item.optJSONArray("allowedTools")),
                        item.optString("skillRootPath"), item.optString("skillMdPath"), source(item.optJSONObject("source")),
                        item.optString("checksumSha256"), item.optBoolean("isEnabled", true),
                        item.optLong("installedAtMillis", now), item.optLong("updatedAtMillis", now),
                        stringList(item.optJSONArray("diagnostics")), resourceEntries(item.optJSONArray("resourceEntries"))));
            }
        } catch (JSONException e) {
            // A parse failure discards any skills already built and returns an empty list, not a
            // partial one.
            return new ArrayList<>();
        }
        return skills;
    }
}
