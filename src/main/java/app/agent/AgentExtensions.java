/*
 * Holds a one-entry property array for the context-bound agent extensions data store and the value
 * built from its fixed store name, both set once by the static initializer.
 */
package app.agent;

import k9.KProperty;

public abstract class AgentExtensions {
    public static final KProperty[] delegatedProperties;
    public static final i4.b_2 dataStoreName;

    static {
        e9.p_2 propertyRef = new e9.p_2(AgentExtensions.class, "agentExtensionsDataStore", "getAgentExtensionsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{propertyRef};
        dataStoreName = s1.c_2.S("aether_agent_extensions");
    }
}
