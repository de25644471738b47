/*
 * Immutable value pairing the installed-skill list with the MCP-server list. Equality, hashing and
 * text are all built from both lists, so two instances holding equal lists compare equal.
 */
package app.agent;

import java.util.List;

public final class AgentExtensionsState {
    public final List installedSkills;
    public final List mcpServers;

    /**
     * Each list goes to e9.k.e with its field name before assignment. The fields then hold the
     * very list objects the caller passed in.
     */
    public AgentExtensionsState(List list, List list2) {
        e9.k.e("installedSkills", list);
        e9.k.e("mcpServers", list2);
        this.installedSkills = list;
        this.mcpServers = list2;
    }

    public final List getInstalledSkills() {
        return this.installedSkills;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentExtensionsState)) {
            return false;
        }
        AgentExtensionsState agentExtensionsState = (AgentExtensionsState) obj;
        if (!e9.k.a(this.installedSkills, agentExtensionsState.installedSkills)) {
            return false;
        }
        return e9.k.a(this.mcpServers, agentExtensionsState.mcpServers);
    }

    @Override
    public final int hashCode() {
        // Hashing uses the same two fields as equals: 31 times the skills hash plus the servers
        // hash. The lists are weighted differently, so swapping them changes the result.
        return this.mcpServers.hashCode() + (this.installedSkills.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AgentExtensionsState(installedSkills=" + this.installedSkills + ", mcpServers=" + this.mcpServers + ')';
    }
}
