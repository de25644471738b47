/*
 * Runs one of three onboarding navigation steps, chosen by kind. Kind 0 hands the provider text to
 * onNavigate unless m9.i_2.u0 holds for it, then always moves screenState to SkillsOverview. Kinds
 * 1 and 2 store "Termux" or "AgentMode" as the provider and "RootSetupProgress" as the screen,
 * then pass a RootSetupProgressReturnPage to onNavigate.
 */
package app.chat;

public final class SetupNavigationAction implements d9.a_2 {
    public final int kind;
    public final d9.c_2 onNavigate;
    public final p0.v0_2 providerState;
    public final p0.v0_2 screenState;

    public SetupNavigationAction(d9.c_2 onNavigate, p0.v0_2 providerState, p0.v0_2 screenState, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.providerState = providerState;
        this.screenState = screenState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        o8.o_2 unit = o8.o_2.a;
        p0.v0_2 screenState = this.screenState;
        p0.v0_2 providerState = this.providerState;
        d9.c_2 onNavigate = this.onNavigate;
        switch (kind) {
            case 0: {
                // The state value goes through m9.i_2.M0 and toString before the u0 check. That
                // resulting string, not the raw state value, is what onNavigate receives.
                String trimmed = m9.i_2.M0((String) providerState.getValue()).toString();
                if (!m9.i_2.u0(trimmed)) {
                    onNavigate.j(trimmed);
                }
                screenState.setValue(OnboardingRoute.SkillsOverview);
                return unit;
            }
            case 1: {
                RouteKind page = RouteKind.Hub;
                providerState.setValue("Termux");
                screenState.setValue("RootSetupProgress");
                RootSetupProgressReturnPage target;
                // Picks the target from the switch map entry of a fixed page ordinal.
                switch (EnumSwitchMaps.routeKindOrdinals[21]) {
                    case 13:
                        target = RootSetupProgressReturnPage.AgentMode;
                        break;
                    default:
                        target = RootSetupProgressReturnPage.Termux;
                        break;
                }
                // Both states are already written when onNavigate is invoked.
                onNavigate.j(target);
                return unit;
            }
            default: {
                RouteKind page = RouteKind.Hub;
                providerState.setValue("AgentMode");
                screenState.setValue("RootSetupProgress");
                RootSetupProgressReturnPage target;
                // Same lookup as kind 1, but at index 25, with the same 13-to-AgentMode rule.
                switch (EnumSwitchMaps.routeKindOrdinals[25]) {
                    case 13:
                        target = RootSetupProgressReturnPage.AgentMode;
                        break;
                    default:
                        target = RootSetupProgressReturnPage.Termux;
                        break;
                }
                onNavigate.j(target);
                return unit;
            }
        }
    }
}
