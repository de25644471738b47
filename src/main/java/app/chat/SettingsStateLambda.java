/*
 * Carries the full state and every callback of the settings surface. When g is called with a
 * composer, it passes all of them to SurfaceScreens.showSettingsState in declaration order,
 * followed by the composer and p0.d_2.Y(1). Every field is final and g neither checks nor changes
 * any value, so a null list or callback reaches showSettingsState as is. Adding or reordering a
 * setting means changing the fields, the constructor parameters, the assignments and the call in g
 * together, because all four rely on the same positional order.
 */
package app.chat;

import app.agent.ProviderInfo;
import app.commands.SetupState;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SettingsStateLambda implements d9.e_2 {
    /**
     * The first block of fields holds plain data: strings, lists, a map and two ArrayLists, each
     * in the position showSettingsState takes it.
     */
    public final String route;
    public final List page;
    public final String title;
    public final List items;
    public final String message;
    public final List options;
    public final String cancel;
    public final String confirm;
    public final String placeholder;
    /**
     * timestamp is a boxed Long and may be null, unlike the primitive boolean fields, which always
     * hold true or false.
     */
    public final Long timestamp;
    public final boolean enabled;
    public final List entries;
    public final String selectedEntry;
    public final List records;
    public final List extraRecords;
    public final Map value;
    public final String error;
    /**
     * values and itemList are declared as ArrayList rather than List, so only ArrayList instances
     * fit these two positions.
     */
    public final ArrayList values;
    public final ArrayList itemList;
    public final List groups;
    public final List subgroups;
    /**
     * These two flags are stored and forwarded independently; this class does not relate one to
     * the other.
     */
    public final boolean agentProposeToolsEnabled;
    public final boolean agentReadOnlyMode;
    /**
     * providerInfo and setupState are held by reference, so any change made to those objects
     * elsewhere is seen the next time g runs.
     */
    public final ProviderInfo providerInfo;
    public final boolean visible;
    public final boolean expanded;
    public final SetupState setupState;
    public final boolean termuxExecuted;
    /**
     * The callbacks start here and run to onProviderSave. This class only stores and forwards them
     * and never invokes any of them itself.
     */
    public final d9.c_2 onWorkingDirectoryChange;
    public final d9.c_2 onDefaultModelChange;
    public final d9.c_2 onSystemPromptFabricationAgentChange;
    public final d9.e_2 onSystemPromptFabricationAgentPickerRequest;
    /**
     * The global MCP server callbacks, from onGlobalMcpServerAdd to onGlobalMcpServerEnvSave, form
     * one unbroken run in both the constructor and the call in g.
     */
    public final d9.e_2 onGlobalMcpServerAdd;
    public final d9.c_2 onGlobalMcpServerRemove;
    public final d9.a_2 onGlobalMcpServerRefresh;
    public final d9.a_2 onGlobalMcpServerToolRefresh;
    public final d9.a_2 onGlobalMcpServerToolCallsInspect;
    public final d9.a_2 onGlobalMcpServerToggle;
    public final d9.a_2 onGlobalMcpServerStart;
    public final d9.a_2 onGlobalMcpServerStop;
    public final d9.a_2 onGlobalMcpServerRestart;
    public final d9.a_2 onGlobalMcpServerEnvSave;
    /**
     * The skill callbacks follow, custom ones first and then the single built-in toggle, before
     * the request, edit and save entries.
     */
    public final d9.c_2 onCustomSkillToggle;
    public final d9.c_2 onCustomSkillDelete;
    public final d9.c_2 onCustomSkillDetach;
    public final d9.c_2 onCustomSkillRename;
    public final d9.c_2 onCustomSkillRefresh;
    public final d9.c_2 onCustomSkillOpenLocation;
    public final d9.e_2 onCustomSkillIconPick;
    public final d9.c_2 onBuiltinSkillToggle;
    public final d9.a_2 onRequestCustomSkill;
    public final d9.a_2 onRequestEditCustomSkill;
    public final d9.a_2 onSaveCustomSkill;
    public final d9.a_2 onGlobalPromptChange;
    /**
     * Of the three subscription callbacks, only the logout one has type d9.c_2; the other two are
     * d9.a_2.
     */
    public final d9.a_2 onClaudeSubscriptionManage;
    public final d9.a_2 onClaudeSubscriptionImport;
    public final d9.c_2 onClaudeSubscriptionLogout;
    /**
     * The provider callbacks close the list, with onProviderActivate typed d9.c_2 and the other
     * three d9.a_2.
     */
    public final d9.c_2 onProviderActivate;
    public final d9.a_2 onProviderRemove;
    public final d9.a_2 onProviderFavoriteToggle;
    public final d9.a_2 onProviderSave;
    /**
     * providerActionInProgress is the only boolean placed after the callbacks, and it is the last
     * value before the composer in the call in g.
     */
    public final boolean providerActionInProgress;

    /**
     * Each parameter is assigned to the field of the same name, and the parameter order is the
     * order g uses when calling showSettingsState.
     */
    public SettingsStateLambda(String route, List page, String title, List items, String message, List options, String cancel, String confirm, String placeholder, Long timestamp, boolean enabled, List entries, String selectedEntry, List records, List extraRecords, Map value, String error, ArrayList values, ArrayList itemList, List groups, List subgroups, boolean agentProposeToolsEnabled, boolean agentReadOnlyMode, ProviderInfo providerInfo, boolean visible, boolean expanded, SetupState setupState, boolean termuxExecuted, d9.c_2 onWorkingDirectoryChange, d9.c_2 onDefaultModelChange, d9.c_2 onSystemPromptFabricationAgentChange, d9.e_2 onSystemPromptFabricationAgentPickerRequest, d9.e_2 onGlobalMcpServerAdd, d9.c_2 onGlobalMcpServerRemove, d9.a_2 onGlobalMcpServerRefresh, d9.a_2 onGlobalMcpServerToolRefresh, d9.a_2 onGlobalMcpServerToolCallsInspect, d9.a_2 onGlobalMcpServerToggle, d9.a_2 onGlobalMcpServerStart, d9.a_2 onGlobalMcpServerStop, d9.a_2 onGlobalMcpServerRestart, d9.a_2 onGlobalMcpServerEnvSave, d9.c_2 onCustomSkillToggle, d9.c_2 onCustomSkillDelete, d9.c_2 onCustomSkillDetach, d9.c_2 onCustomSkillRename, d9.c_2 onCustomSkillRefresh, d9.c_2 onCustomSkillOpenLocation, d9.e_2 onCustomSkillIconPick, d9.c_2 onBuiltinSkillToggle, d9.a_2 onRequestCustomSkill, d9.a_2 onRequestEditCustomSkill, d9.a_2 onSaveCustomSkill, d9.a_2 onGlobalPromptChange, d9.a_2 onClaudeSubscriptionManage, d9.a_2 onClaudeSubscriptionImport, d9.c_2 onClaudeSubscriptionLogout, d9.c_2 onProviderActivate, d9.a_2 onProviderRemove, d9.a_2 onProviderFavoriteToggle, d9.a_2 onProviderSave, boolean providerActionInProgress, int flags) {
        this.route = route;
        this.page = page;
        this.title = title;
        this.items = items;
        this.message = message;
        this.options = options;
        this.cancel = cancel;
        this.confirm = confirm;
        this.placeholder = placeholder;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.entries = entries;
        this.selectedEntry = selectedEntry;
        this.records = records;
        this.extraRecords = extraRecords;
        this.value = value;
        this.error = error;
        this.values = values;
        this.itemList = itemList;
        this.groups = groups;
        this.subgroups = subgroups;
        this.agentProposeToolsEnabled = agentProposeToolsEnabled;
        this.agentReadOnlyMode = agentReadOnlyMode;
        this.providerInfo = providerInfo;
        this.visible = visible;
        this.expanded = expanded;
        this.setupState = setupState;
        this.termuxExecuted = termuxExecuted;
        this.onWorkingDirectoryChange = onWorkingDirectoryChange;
        this.onDefaultModelChange = onDefaultModelChange;
        this.onSystemPromptFabricationAgentChange = onSystemPromptFabricationAgentChange;
        this.onSystemPromptFabricationAgentPickerRequest = onSystemPromptFabricationAgentPickerRequest;
        this.onGlobalMcpServerAdd = onGlobalMcpServerAdd;
        this.onGlobalMcpServerRemove = onGlobalMcpServerRemove;
        this.onGlobalMcpServerRefresh = onGlobalMcpServerRefresh;
        this.onGlobalMcpServerToolRefresh = onGlobalMcpServerToolRefresh;
        this.onGlobalMcpServerToolCallsInspect = onGlobalMcpServerToolCallsInspect;
        this.onGlobalMcpServerToggle = onGlobalMcpServerToggle;
        this.onGlobalMcpServerStart = onGlobalMcpServerStart;
        this.onGlobalMcpServerStop = onGlobalMcpServerStop;
        this.onGlobalMcpServerRestart = onGlobalMcpServerRestart;
        this.onGlobalMcpServerEnvSave = onGlobalMcpServerEnvSave;
        this.onCustomSkillToggle = onCustomSkillToggle;
        this.onCustomSkillDelete = onCustomSkillDelete;
        this.onCustomSkillDetach = onCustomSkillDetach;
        this.onCustomSkillRename = onCustomSkillRename;
        this.onCustomSkillRefresh = onCustomSkillRefresh;
        this.onCustomSkillOpenLocation = onCustomSkillOpenLocation;
        this.onCustomSkillIconPick = onCustomSkillIconPick;
        this.onBuiltinSkillToggle = onBuiltinSkillToggle;
        this.onRequestCustomSkill = onRequestCustomSkill;
        this.onRequestEditCustomSkill = onRequestEditCustomSkill;
        this.onSaveCustomSkill = onSaveCustomSkill;
        this.onGlobalPromptChange = onGlobalPromptChange;
        this.onClaudeSubscriptionManage = onClaudeSubscriptionManage;
        this.onClaudeSubscriptionImport = onClaudeSubscriptionImport;
        this.onClaudeSubscriptionLogout = onClaudeSubscriptionLogout;
        this.onProviderActivate = onProviderActivate;
        this.onProviderRemove = onProviderRemove;
        this.onProviderFavoriteToggle = onProviderFavoriteToggle;
        this.onProviderSave = onProviderSave;
        this.providerActionInProgress = providerActionInProgress;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // A null or non-Integer second argument makes the next line throw, so showSettingsState is
        // reached only with an Integer.
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes through p0.d_2.Y as the final argument whatever Integer arrived in
        // obj2, which is only checked and never forwarded.
        SurfaceScreens.showSettingsState(this.route, this.page, this.title, this.items, this.message, this.options, this.cancel, this.confirm, this.placeholder, this.timestamp, this.enabled, this.entries, this.selectedEntry, this.records, this.extraRecords, this.value, this.error, this.values, this.itemList, this.groups, this.subgroups, this.agentProposeToolsEnabled, this.agentReadOnlyMode, this.providerInfo, this.visible, this.expanded, this.setupState, this.termuxExecuted, this.onWorkingDirectoryChange, this.onDefaultModelChange, this.onSystemPromptFabricationAgentChange, this.onSystemPromptFabricationAgentPickerRequest, this.onGlobalMcpServerAdd, this.onGlobalMcpServerRemove, this.onGlobalMcpServerRefresh, this.onGlobalMcpServerToolRefresh, this.onGlobalMcpServerToolCallsInspect, this.onGlobalMcpServerToggle, this.onGlobalMcpServerStart, this.onGlobalMcpServerStop, this.onGlobalMcpServerRestart, this.onGlobalMcpServerEnvSave, this.onCustomSkillToggle, this.onCustomSkillDelete, this.onCustomSkillDetach, this.onCustomSkillRename, this.onCustomSkillRefresh, this.onCustomSkillOpenLocation, this.onCustomSkillIconPick, this.onBuiltinSkillToggle, this.onRequestCustomSkill, this.onRequestEditCustomSkill, this.onSaveCustomSkill, this.onGlobalPromptChange, this.onClaudeSubscriptionManage, this.onClaudeSubscriptionImport, this.onClaudeSubscriptionLogout, this.onProviderActivate, this.onProviderRemove, this.onProviderFavoriteToggle, this.onProviderSave, this.providerActionInProgress, composer, p0.d_2.Y(1));
        return o8.o_2.a;
    }
}
