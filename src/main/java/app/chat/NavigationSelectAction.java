/*
 * Handles a back step in settings by mapping the current RouteKind to the screen above it and
 * writing that screen's enum name into currentRouteState. Most fields are read only for the route
 * with ordinal 0. That route hands the captured list, adapter, provider entry, three strings,
 * callback and nineteen form states to SettingsScreens.persistAndExit and does not set the route
 * here. The route with ordinal 27 calls beforeReturn first and then moves to whatever route
 * returnRouteState names.
 */
package app.chat;

import java.util.List;

import app.agent.ProviderType;

public final class NavigationSelectAction implements d9.a_2 {
    public final RouteKind route;
    public final List items;
    public final SaveSettingsAdapter adapter;
    public final ProviderType entry;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final d9.a_2 action;
    public final p0.v0_2 formState1;
    public final p0.v0_2 formState2;
    public final p0.v0_2 formState3;
    public final p0.v0_2 formState4;
    public final p0.v0_2 formState5;
    public final p0.v0_2 formState6;
    public final p0.v0_2 formState7;
    public final p0.v0_2 formState8;
    public final p0.v0_2 formState9;
    public final p0.v0_2 formState10;
    public final p0.v0_2 formState11;
    public final p0.v0_2 formState12;
    public final p0.v0_2 formState13;
    public final p0.v0_2 formState14;
    public final p0.v0_2 formState15;
    public final p0.v0_2 formState16;
    public final p0.v0_2 formState17;
    public final p0.v0_2 formState18;
    public final p0.v0_2 formState19;
    public final d9.a_2 beforeReturn;
    public final p0.v0_2 returnRouteState;
    public final p0.v0_2 currentRouteState;

    public NavigationSelectAction(RouteKind routeKind, List list, SaveSettingsAdapter saveSettingsAdapter, ProviderType settingsEntry, String str, String str2, String str3, d9.a_2 function0, p0.v0_2 mutableState, p0.v0_2 mutableState2, p0.v0_2 mutableState3, p0.v0_2 mutableState4, p0.v0_2 mutableState5, p0.v0_2 mutableState6, p0.v0_2 mutableState7, p0.v0_2 mutableState8, p0.v0_2 mutableState9, p0.v0_2 mutableState10, p0.v0_2 mutableState11, p0.v0_2 mutableState12, p0.v0_2 mutableState13, p0.v0_2 mutableState14, p0.v0_2 mutableState15, p0.v0_2 mutableState16, p0.v0_2 mutableState17, p0.v0_2 mutableState18, p0.v0_2 mutableState19, d9.a_2 function02, p0.v0_2 mutableState20, p0.v0_2 mutableState21) {
        this.route = routeKind;
        this.items = list;
        this.adapter = saveSettingsAdapter;
        this.entry = settingsEntry;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.action = function0;
        this.formState1 = mutableState;
        this.formState2 = mutableState2;
        this.formState3 = mutableState3;
        this.formState4 = mutableState4;
        this.formState5 = mutableState5;
        this.formState6 = mutableState6;
        this.formState7 = mutableState7;
        this.formState8 = mutableState8;
        this.formState9 = mutableState9;
        this.formState10 = mutableState10;
        this.formState11 = mutableState11;
        this.formState12 = mutableState12;
        this.formState13 = mutableState13;
        this.formState14 = mutableState14;
        this.formState15 = mutableState15;
        this.formState16 = mutableState16;
        this.formState17 = mutableState17;
        this.formState18 = mutableState18;
        this.formState19 = mutableState19;
        this.beforeReturn = function02;
        this.returnRouteState = mutableState20;
        this.currentRouteState = mutableState21;
    }

    // Navigates from the current route to its parent screen.
    @Override
    public final Object a() {
        // The switch runs on ordinal() rather than on constants, so reordering or inserting
        // RouteKind constants changes which parent each route gets. Ordinals 3, 8 and 9 go to
        // Providers, 4 to 7 to DefaultModels, 14 to Skills, 16 and 17 to McpServers, 19 and 20 to
        // ScheduledTasks, and 23 to Alpine. Any ordinal not listed goes to Hub.
        RouteKind rKind = this.route;
        switch (rKind.ordinal()) {
            case 0:
                // Ordinal 0 does not write currentRouteState in this method. The form states go to
                // persistAndExit in the order formState1 to formState19, so that order must keep
                // matching its parameter list.
                SettingsScreens.persistAndExit(this.items, this.adapter, this.entry, this.firstText, this.secondText, this.thirdText, this.action, this.formState1, this.formState2, this.formState3, this.formState4, this.formState5, this.formState6, this.formState7, this.formState8, this.formState9, this.formState10, this.formState11, this.formState12, this.formState13, this.formState14, this.formState15, this.formState16, this.formState17, this.formState18, this.formState19);
                break;
            case 3:
                // Routes are written as enum name strings rather than enum values, so anything
                // that reads currentRouteState has to compare by name.
                this.currentRouteState.setValue(RouteKind.Providers.name());
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                this.currentRouteState.setValue(RouteKind.DefaultModels.name());
                break;
            case 8:
            case 9:
                this.currentRouteState.setValue(RouteKind.Providers.name());
                break;
            case 14:
                this.currentRouteState.setValue(RouteKind.Skills.name());
                break;
            case 16:
            case 17:
                this.currentRouteState.setValue(RouteKind.McpServers.name());
                break;
            case 19:
            case 20:
                this.currentRouteState.setValue(RouteKind.ScheduledTasks.name());
                break;
            case 23:
                this.currentRouteState.setValue(RouteKind.Alpine.name());
                break;
            case 27:
                // beforeReturn runs before returnRouteState is read through
                // SettingsScreens.routeOf, so the lookup that follows sees any change it makes to
                // that state.
                this.beforeReturn.a();
                this.currentRouteState.setValue(SettingsScreens.routeOf(this.returnRouteState).name());
                break;
            default:
                this.currentRouteState.setValue(RouteKind.Hub.name());
                break;
        }
        return o8.o_2.a;
    }
}
