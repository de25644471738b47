/*
 * An immutable holder for one skill's SKILL.md data: the constructor assigns each argument to a
 * public final field with no checks, so nulls and the caller's own allowedTools list are kept as
 * given.
 */
package app.agent;

import java.util.List;

/** The front matter and body of a skill's SKILL.md. */
public final class SkillMetadata {
    public final String name;
    public final String description;
    public final String license;
    public final String version;
    public final List<String> allowedTools;
    public final String metadataJson;
    public final String body;

    public SkillMetadata(String name, String description, String license, String version, List<String> allowedTools,
            String metadataJson, String body) {
        this.name = name;
        this.description = description;
        this.license = license;
        this.version = version;
        this.allowedTools = allowedTools;
        this.metadataJson = metadataJson;
        this.body = body;
    }
}
