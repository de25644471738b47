package app.agent;

/**
 * What a file inside an installed skill is, by its place under the skill root. value is the name
 * stored in the skill list.
 */
public enum SkillFileType {
    Skill("skill"),
    Script("script"),
    Reference("reference"),
    Asset("asset"),
    AgentMetadata("agent_metadata"),
    Other("other");

    public final String value;

    SkillFileType(String value) {
        this.value = value;
    }

    /** The type stored under value; an unknown value reads as Other. */
    public static SkillFileType fromValue(String value) {
        for (SkillFileType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return Other;
    }
}
