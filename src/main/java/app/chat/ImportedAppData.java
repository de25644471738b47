/*
 * Value holder for imported data: settings, provider configs, sessions, the current session id,
 * installed skills and server entries, plus providerKeys, which is set after construction. equals
 * and hashCode cover all seven fields, while toString prints six of them.
 */
package app.chat;

import app.agent.AgentConfig;
import app.agent.TextHelpers;
import java.util.ArrayList;
import java.util.List;

public final class ImportedAppData {
    public final AgentConfig settings;
    public final List mcpServers;
    public final List providerConfigs;
    public final ArrayList sessions;
    public final String currentSessionId;
    public final List installedSkills;
    /** The provider keys of the imported settings (unsupportedParallelToolCallProviderKeys); the codec sets them. */
    public List providerKeys = java.util.Collections.emptyList();

    /**
     * Parameter order differs from field order: the fifth argument becomes installedSkills and the
     * sixth mcpServers.
     */
    public ImportedAppData(AgentConfig settings, List providerConfigs, ArrayList sessions, String str, List list, List list2) {
        e9.k.e("providerConfigs", providerConfigs);
        e9.k.e("installedSkills", list);
        e9.k.e("mcpServers", list2);
        this.settings = settings;
        this.providerConfigs = providerConfigs;
        this.sessions = sessions;
        this.currentSessionId = str;
        this.installedSkills = list;
        this.mcpServers = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedAppData)) {
            return false;
        }
        ImportedAppData importedAppData = (ImportedAppData) other;
        // settings, sessions and currentSessionId are compared through this object's own equals,
        // so a null in any of them throws NullPointerException here; the other fields go through
        // e9.k.a.
        return this.settings.equals(importedAppData.settings) && e9.k.a(this.providerConfigs, importedAppData.providerConfigs) && this.sessions.equals(importedAppData.sessions) && this.currentSessionId.equals(importedAppData.currentSessionId) && e9.k.a(this.installedSkills, importedAppData.installedSkills) && e9.k.a(this.mcpServers, importedAppData.mcpServers) && e9.k.a(this.providerKeys, importedAppData.providerKeys);
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in order settings, providerConfigs, sessions, currentSessionId,
        // installedSkills, mcpServers, then providerKeys, using factor 31 at each step.
        return (this.mcpServers.hashCode() + TextHelpers.combineHash(this.installedSkills, a2.f0_2.c((this.sessions.hashCode() + TextHelpers.combineHash(this.providerConfigs, this.settings.hashCode() * 31, 31)) * 31, this.currentSessionId, 31), 31)) * 31 + java.util.Objects.hashCode(this.providerKeys);
    }

    @Override
    public final String toString() {
        AgentConfig agentConfig = this.settings;
        List list = this.providerConfigs;
        ArrayList arrayList = this.sessions;
        String str = this.currentSessionId;
        List list2 = this.installedSkills;
        List list3 = this.mcpServers;
        // providerKeys is left out of the text form, so two unequal objects can print the same.
        StringBuilder sb = new StringBuilder("ImportedAppData(settings=");
        sb.append(agentConfig);
        sb.append(", providerConfigs=");
        sb.append(list);
        sb.append(", sessions=");
        sb.append(arrayList);
        sb.append(", currentSessionId=");
        sb.append(str);
        sb.append(", installedSkills=");
        sb.append(list2);
        sb.append(", mcpServers=");
        sb.append(list3);
        sb.append(")");
        return sb.toString();
    }
}
