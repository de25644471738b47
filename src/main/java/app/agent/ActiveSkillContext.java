/*
 * Holds one activated skill as an immutable value: its id, name, description and compatibility
 * text, the tools it allows, its root path and Markdown body, its resource entries and the time it
 * was activated in milliseconds. equals, hashCode and toString all cover the nine fields in
 * declaration order. Two contexts that differ only in activation time are therefore not equal.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;
import java.util.List;

public final class ActiveSkillContext {

    public final String skillId;
    public final String name;
    public final String description;
    public final String compatibility;
    /**
     * The constructor keeps the list reference it is given without copying it. If the caller later
     * changes that list, equals and hashCode results for this object change too. The same holds
     * for resourceEntries.
     */
    public final List allowedTools;
    public final String skillRootPath;
    public final String bodyMarkdown;
    public final List resourceEntries;
    /**
     * Activation time is part of equality and hashing. Activating the same skill again at another
     * moment gives a context that is not equal to the earlier one.
     */
    public final long activatedAtMillis;

    public ActiveSkillContext(String skillId, String name, String description, String compatibility, List allowedTools,
            String skillRootPath, String bodyMarkdown, List resourceEntries, long activatedAtMillis) {
        this.skillId = skillId;
        this.name = name;
        this.description = description;
        this.compatibility = compatibility;
        this.allowedTools = allowedTools;
        this.skillRootPath = skillRootPath;
        this.bodyMarkdown = bodyMarkdown;
        this.resourceEntries = resourceEntries;
        this.activatedAtMillis = activatedAtMillis;
    }

    public final String getSkillId() {
        return this.skillId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveSkillContext)) {
            return false;
        }
        ActiveSkillContext other = (ActiveSkillContext) o;
        if (!e9.k.a(skillId, other.skillId)) {
            return false;
        }
        if (!e9.k.a(name, other.name)) {
            return false;
        }
        if (!e9.k.a(description, other.description)) {
            return false;
        }
        if (!e9.k.a(compatibility, other.compatibility)) {
            return false;
        }
        if (!e9.k.a(allowedTools, other.allowedTools)) {
            return false;
        }
        if (!e9.k.a(skillRootPath, other.skillRootPath)) {
            return false;
        }
        if (!e9.k.a(bodyMarkdown, other.bodyMarkdown)) {
            return false;
        }
        if (!e9.k.a(resourceEntries, other.resourceEntries)) {
            return false;
        }
        return activatedAtMillis == other.activatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // skillId.hashCode() is called directly, so hashCode needs a non-null skillId. The other
        // fields go through the combining helpers in field order, with 31 passed at each step.
        int hash = HashUtil.addHash(
                HashUtil.addHash(HashUtil.addHash(skillId.hashCode() * 31, name, 31), description, 31),
                compatibility, 31);
        int hash1 = HashUtil.addHash(
                HashUtil.addHash(TextHelpers.combineHash(allowedTools, hash, 31), skillRootPath, 31), bodyMarkdown,
                31);
        int hash2 = TextHelpers.combineHash(resourceEntries, hash1, 31);
        // Long.hashCode folds the high and low 32 bits together with XOR. A small value such as
        // 1000 therefore adds exactly 1000.
        return Long.hashCode(activatedAtMillis) + hash2;
    }

    @Override
    public final String toString() {
        // The result lists every field in the form ActiveSkillContext(skillId=..., ...).
        // bodyMarkdown is printed in full, so the string can be very long.
        StringBuilder builder = StringBuilderUtil.startBuilder("ActiveSkillContext(skillId=", skillId, ", name=", name,
                ", description=");
        StringBuilderUtil.appendPairs(builder, description, ", compatibility=", compatibility, ", allowedTools=");
        return builder.append(allowedTools).append(", skillRootPath=").append(skillRootPath)
                .append(", bodyMarkdown=").append(bodyMarkdown).append(", resourceEntries=").append(resourceEntries)
                .append(", activatedAtMillis=").append(activatedAtMillis).append(")").toString();
    }
}
