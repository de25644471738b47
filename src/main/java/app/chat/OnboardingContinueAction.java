/*
 * Zero-argument action that either advances an onboarding flow or restarts a setup run, depending
 * on the constructor used. Variant 0 reads the captured SetupState and writes the next
 * OnboardingRoute into stateHolder. Variant 1 reads the current route from stateHolder, turns it
 * into a RootSetupProgressReturnPage and hands that page to the captured one-argument callback.
 */
package app.chat;

import app.commands.SetupState;

public final class OnboardingContinueAction extends e9.i_2 implements d9.a_2 {
    public final int variant;
    public final p0.v0_2 stateHolder;
    public final Object captured;

    public OnboardingContinueAction(SetupState setupState, p0.v0_2 stateHolder) {
        super(0, e9.j_2.class, "continueAfterTermuxStep", "OnboardingScreen$continueAfterTermuxStep(Lcom/example/aether/termux/TermuxSetupState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 0;
        this.captured = setupState;
        this.stateHolder = stateHolder;
    }

    public OnboardingContinueAction(d9.c_2 callback, p0.v0_2 stateHolder) {
        super(0, e9.j_2.class, "runRootSetupAgain", "SettingsScreen$runRootSetupAgain(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 1;
        this.captured = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        p0.v0_2 state = this.stateHolder;
        switch (this.variant) {
            case 0:
                // A ready setup skips straight to AgentModeAuthorization; otherwise the flow moves
                // to the other setup route.
                OnboardingRoute target = ((SetupState) this.captured).isReady() ? OnboardingRoute.AgentModeAuthorization : OnboardingRoute.TavilySetup;
                state.setValue(target);
                return o8.o_2.a;
            default:
                d9.c_2 callback = (d9.c_2) this.captured;
                RouteKind route = SettingsScreens.routeOf(state);
                RootSetupProgressReturnPage mode;
                // The route's ordinal is mapped through EnumSwitchMaps, and only a mapped value of
                // 13 returns to AgentMode. Any other mapped value falls to the default return
                // page.
                switch (EnumSwitchMaps.$SwitchMap$app$chat$AppScreen[route.ordinal()]) {
                    case 13:
                        mode = RootSetupProgressReturnPage.AgentMode;
                        break;
                    default:
                        mode = RootSetupProgressReturnPage.Termux;
                        break;
                }
                callback.j(mode);
                return o8.o_2.a;
        }
    }
}
