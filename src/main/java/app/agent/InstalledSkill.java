/*
 * Immutable record of one installed skill: descriptive text, JSON metadata, allowed tools, file
 * paths, source, checksum, an enabled flag, install and update times, and lists of diagnostics and
 * resources. The constructor checks nine reference fields for null; name, description, license and
 * both paths may be null. copy builds a variant with a new label, enabled state and timestamps.
 * equals, hashCode and toString each cover all 17 fields.
 */
package app.agent;

import java.util.List;

import app.text.StringBuilderUtil;
import checks.Checks;
import hashing.HashUtil;

public final class InstalledSkill {

    public final String id;
    public final String name;
    public final String description;
    public final String actionLabel;
    public final String license;
    public final String compatibility;
    public final String metadataJson;
    /**
     * allowedTools, diagnostics and resourceEntries are assigned as the very list objects passed
     * in, so a caller that later mutates those lists changes this skill's equality and hash as
     * well.
     */
    public final List allowedTools;
    public final String skillRootPath;
    public final String skillMdPath;
    public final SkillSource source;
    public final String checksumSha256;
    public final boolean enabled;
    /**
     * Both timestamps are compared exactly in equals, so two skills that differ only in update
     * time are unequal.
     */
    public final long installedAtMillis;
    public final long updatedAtMillis;
    public final List diagnostics;
    public final List resourceEntries;

    public InstalledSkill(
            String id,
            String name,
            String description,
            String actionLabel,
            String license,
            String compatibility,
            String metadataJson,
            List allowedTools,
            String skillRootPath,
            String skillMdPath,
            SkillSource source,
            String checksumSha256,
            boolean enabled,
            long installedAtMillis,
            long updatedAtMillis,
            List diagnostics,
            List resourceEntries
    ) {
        // Only these nine parameters are checked; name, description, license, skillRootPath and
        // skillMdPath are stored without a check.
        Checks.checkNotNullParameter("id", id);
        Checks.checkNotNullParameter("actionLabel", actionLabel);
        Checks.checkNotNullParameter("compatibility", compatibility);
        Checks.checkNotNullParameter("metadataJson", metadataJson);
        Checks.checkNotNullParameter("allowedTools", allowedTools);
        Checks.checkNotNullParameter("source", source);
        Checks.checkNotNullParameter("checksumSha256", checksumSha256);
        Checks.checkNotNullParameter("diagnostics", diagnostics);
        Checks.checkNotNullParameter("resourceEntries", resourceEntries);
        this.id = id;
        this.name = name;
        this.description = description;
        this.actionLabel = actionLabel;
        this.license = license;
        this.compatibility = compatibility;
        this.metadataJson = metadataJson;
        this.allowedTools = allowedTools;
        this.skillRootPath = skillRootPath;
        this.skillMdPath = skillMdPath;
        this.source = source;
        this.checksumSha256 = checksumSha256;
        this.enabled = enabled;
        this.installedAtMillis = installedAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.diagnostics = diagnostics;
        this.resourceEntries = resourceEntries;
    }

    // Set bits of mask keep the skill's own value: 0x8 actionLabel, 0x2000 installedAtMillis.
    public static InstalledSkill copy(InstalledSkill skill, String actionLabel, boolean enabled, long installedAtMillis,
            long updatedAtMillis, int mask) {
        // Every field other than the label, the enabled flag and the two timestamps is taken from
        // skill unchanged.
        String id = skill.id;
        String name = skill.name;
        String description = skill.description;
        String label;
        // For example, mask 0x2008 keeps both the old label and the old install time, while mask 0
        // takes both from the arguments; enabled and updatedAtMillis come from the arguments
        // whatever the mask.
        if ((mask & 8) != 0) {
            label = skill.actionLabel;
        } else {
            label = actionLabel;
        }
        String license = skill.license;
        String compatibility = skill.compatibility;
        String metadataJson = skill.metadataJson;
        List allowedTools = skill.allowedTools;
        String skillRootPath = skill.skillRootPath;
        String skillMdPath = skill.skillMdPath;
        SkillSource source = skill.source;
        String checksumSha256 = skill.checksumSha256;
        long installedAt = (mask & 0x2000) != 0 ? skill.installedAtMillis : installedAtMillis;
        List diagnostics = skill.diagnostics;
        List resourceEntries = skill.resourceEntries;
        // A null actionLabel argument with bit 0x8 clear reaches these checks before construction;
        // the constructor then runs the same nine checks again.
        Checks.checkNotNullParameter("id", id);
        Checks.checkNotNullParameter("actionLabel", label);
        Checks.checkNotNullParameter("compatibility", compatibility);
        Checks.checkNotNullParameter("metadataJson", metadataJson);
        Checks.checkNotNullParameter("allowedTools", allowedTools);
        Checks.checkNotNullParameter("source", source);
        Checks.checkNotNullParameter("checksumSha256", checksumSha256);
        Checks.checkNotNullParameter("diagnostics", diagnostics);
        Checks.checkNotNullParameter("resourceEntries", resourceEntries);
        return new InstalledSkill(id, name, description, label, license, compatibility, metadataJson, allowedTools,
                skillRootPath, skillMdPath, source, checksumSha256, enabled, installedAt, updatedAtMillis, diagnostics,
                resourceEntries);
    }

    public final String getId() {
        return id;
    }

    /**
     * Same value as getId; both return id.
     */
    public final String getSkillId() {
        return id;
    }

    public final String getSkillName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all 17 fields in declaration order and returns false at the first mismatch;
        // objects go through Checks.areEqual, while the boolean and the two longs are compared
        // directly.
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledSkill)) {
            return false;
        }
        InstalledSkill other = (InstalledSkill) o;
        if (!Checks.areEqual(id, other.id)) {
            return false;
        }
        if (!Checks.areEqual(name, other.name)) {
            return false;
        }
        if (!Checks.areEqual(description, other.description)) {
            return false;
        }
        if (!Checks.areEqual(actionLabel, other.actionLabel)) {
            return false;
        }
        if (!Checks.areEqual(license, other.license)) {
            return false;
        }
        if (!Checks.areEqual(compatibility, other.compatibility)) {
            return false;
        }
        if (!Checks.areEqual(metadataJson, other.metadataJson)) {
            return false;
        }
        if (!Checks.areEqual(allowedTools, other.allowedTools)) {
            return false;
        }
        if (!Checks.areEqual(skillRootPath, other.skillRootPath)) {
            return false;
        }
        if (!Checks.areEqual(skillMdPath, other.skillMdPath)) {
            return false;
        }
        if (!Checks.areEqual(source, other.source)) {
            return false;
        }
        if (!Checks.areEqual(checksumSha256, other.checksumSha256)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (installedAtMillis != other.installedAtMillis) {
            return false;
        }
        if (updatedAtMillis != other.updatedAtMillis) {
            return false;
        }
        if (!Checks.areEqual(diagnostics, other.diagnostics)) {
            return false;
        }
        if (!Checks.areEqual(resourceEntries, other.resourceEntries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first seven fields in declaration order, starting from id's hash times 31 and
        // mixing in each later string with multiplier 31 through HashUtil.combineString.
        int hash = HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(
                HashUtil.combineString(HashUtil.combineString(id.hashCode() * 31, name, 31), description, 31),
                actionLabel, 31), license, 31), compatibility, 31), metadataJson, 31);
        int hash1 = HashUtil.combineString(HashUtil.combineString(TextHelpers.combineHash(allowedTools, hash, 31),
                skillRootPath, 31), skillMdPath, 31);
        // source's hash is added to the running value before the multiply rather than after; then
        // the checksum, enabled and both timestamps are mixed in, and resourceEntries' hash is
        // added last with no multiply.
        int hash2 = StringBuilderUtil.combineLong(StringBuilderUtil.combineLong(StringBuilderUtil.combineBoolean(
                HashUtil.combineString((source.hashCode() + hash1) * 31, checksumSha256, 31), 31, enabled), 31,
                installedAtMillis), 31, updatedAtMillis);
        int hash3 = TextHelpers.combineHash(diagnostics, hash2, 31);
        return resourceEntries.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        // The output labels the enabled field as isEnabled; every other label matches its field
        // name.
        StringBuilder builder = StringBuilderUtil.newFieldsBuilder("InstalledSkill(id=", id, ", name=", name,
                ", description=");
        StringBuilderUtil.appendFields(builder, description, ", actionLabel=", actionLabel, ", license=");
        StringBuilderUtil.appendFields(builder, license, ", compatibility=", compatibility, ", metadataJson=");
        builder.append(metadataJson);
        builder.append(", allowedTools=");
        builder.append(allowedTools);
        builder.append(", skillRootPath=");
        StringBuilderUtil.appendFields(builder, skillRootPath, ", skillMdPath=", skillMdPath, ", source=");
        return builder.append(source).append(", checksumSha256=").append(checksumSha256).append(", isEnabled=")
                .append(enabled).append(", installedAtMillis=").append(installedAtMillis)
                .append(", updatedAtMillis=").append(updatedAtMillis).append(", diagnostics=").append(diagnostics)
                .append(", resourceEntries=").append(resourceEntries).append(")").toString();
    }
}
