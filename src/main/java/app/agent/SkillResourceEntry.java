/*
 * Immutable pair of a relative path and a SkillFileType, with equals, hashCode and toString over
 * both fields.
 */
package app.agent;

public final class SkillResourceEntry {

    public final String relativePath;

    /**
     * equals compares this field with != (by reference), and the path with e9.k.a.
     */
    public final SkillFileType kind;

    public SkillResourceEntry(String str, SkillFileType skillFileType) {
        this.relativePath = str;
        this.kind = skillFileType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillResourceEntry)) {
            return false;
        }
        SkillResourceEntry skillResourceEntry = (SkillResourceEntry) obj;
        if (!e9.k.a(this.relativePath, skillResourceEntry.relativePath)) {
            return false;
        }
        if (this.kind != skillResourceEntry.kind) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on both fields directly, so both must be non-null. The result is
     * relativePath.hashCode() times 31 plus kind.hashCode().
     */
    public final int hashCode() {
        return this.kind.hashCode() + (this.relativePath.hashCode() * 31);
    }

    public final String toString() {
        return "SkillResourceEntry(relativePath=" + this.relativePath + ", kind=" + this.kind + ")";
    }
}
