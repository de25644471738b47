/*
 * Writes one fixed value, chosen by id, into a single captured MutableState: an onboarding route,
 * a boolean, a toggle, null, a ShellEnvironment value or a screen-name string. Callers must pair
 * each id with a state of the matching type, since the raw MutableState accepts any value. Each
 * invoke makes one setValue call and returns Unit.INSTANCE.
 */
package app.chat;

import app.agent.ShellEnvironment;
import d9.Function0;
import o8.Unit;
import androidx.compose.runtime.MutableState;

public final class StateSetterAction implements Function0<Unit> {
    /**
     * 0 to 28 have explicit cases; any other value, negative included, writes "AddSkill".
     */
    public final int id;
    public final MutableState state;

    public StateSetterAction(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                // Ids 0 to 6 set OnboardingRoute values, and several share a target: 0 and 4 give
                // TavilySetup, 3 and 5 give LocalRuntimeChoice.
                this.state.setValue(OnboardingRoute.TavilySetup);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(OnboardingRoute.SkillsOverview);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(OnboardingRoute.Landing);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(OnboardingRoute.LocalRuntimeChoice);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(OnboardingRoute.TavilySetup);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(OnboardingRoute.LocalRuntimeChoice);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(OnboardingRoute.TermuxSetup);
                return Unit.INSTANCE;
            case 7:
                // Ids 7 and 9 set TRUE and ids 8, 10 and 16 set FALSE, whatever the previous
                // value.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Ids 11 and 12 flip the current value, which must be a non-null Boolean or the
                // cast or unboxing throws; for example, FALSE becomes TRUE and a second call
                // restores FALSE.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                // Ids 14 and 15 choose Termux or Alpine.
                this.state.setValue(ShellEnvironment.Termux);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(ShellEnvironment.Alpine);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                // Ids 17 onward write strings: 20 to 23 all give "DefaultModels", 19, 24 and 25
                // give "Providers", and 26 to 28 give "Hub".
                this.state.setValue("DefaultNamingModel");
                return Unit.INSTANCE;
            case 18:
                this.state.setValue("DefaultCompactingModel");
                return Unit.INSTANCE;
            case 19:
                this.state.setValue("Providers");
                return Unit.INSTANCE;
            case 20:
                this.state.setValue("DefaultModels");
                return Unit.INSTANCE;
            case 21:
                this.state.setValue("DefaultModels");
                return Unit.INSTANCE;
            case 22:
                this.state.setValue("DefaultModels");
                return Unit.INSTANCE;
            case 23:
                this.state.setValue("DefaultModels");
                return Unit.INSTANCE;
            case 24:
                this.state.setValue("Providers");
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("Providers");
                return Unit.INSTANCE;
            case 26:
                this.state.setValue("Hub");
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("Hub");
                return Unit.INSTANCE;
            case 28:
                this.state.setValue("Hub");
                return Unit.INSTANCE;
            default:
                this.state.setValue("AddSkill");
                return Unit.INSTANCE;
        }
    }
}
