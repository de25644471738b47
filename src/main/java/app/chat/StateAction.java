/*
 * Implements a_2 as a no-argument action that writes to one captured mutable state; the variant
 * number given to the constructor chooses the write. Most variants set TRUE or FALSE or flip a
 * Boolean. Others store null, step an index down by one, or set a ProviderStep or OnboardingRoute
 * value. The state is untyped, so each variant works only on a state holding the type its branch
 * casts or stores.
 */
package app.chat;

import d9.a_2;
import o8.o_2;
import p0.v0_2;

public final class StateAction implements a_2 {
    public final v0_2 $state;
    public final int variant;

    /**
     * The variant selects the branch in a(); any number not matched by a case, from 29 upward or
     * below 0, falls to the default.
     */
    public StateAction(v0_2 mutableState, int i) {
        this.variant = i;
        this.$state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 2:
                v0_2 mutableState = this.$state;
                // The toggle reads the current value and unboxes it as a Boolean, so a null value
                // throws NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 3:
                v0_2 mutableState2 = this.$state;
                // Variants 2, 3, 4, 10 and 14 all perform this same toggle.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 4:
                v0_2 mutableState3 = this.$state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 5:
                // Variants 5 and 6 write through AgentDisplayUiKt.setBooleanState instead of
                // calling setValue directly.
                AgentDisplayUiKt.setBooleanState(this.$state, true);
                break;
            case 6:
                AgentDisplayUiKt.setBooleanState(this.$state, false);
                break;
            case 7:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 8:
                v0_2 mutableState4 = this.$state;
                // Steps an index back by one with a floor of 0: a current value of 3 gives 2, and
                // 0 stays 0.
                int currentIndex = AgentDisplayUiKt.currentIndex(mutableState4) - 1;
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                mutableState4.setValue(Integer.valueOf(currentIndex));
                break;
            case 9:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 10:
                v0_2 mutableState5 = this.$state;
                mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                break;
            case 11:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 13:
                // The only variant that stores null instead of a value.
                this.$state.setValue(null);
                break;
            case 14:
                v0_2 mutableState6 = this.$state;
                mutableState6.setValue(Boolean.valueOf(!((Boolean) mutableState6.getValue()).booleanValue()));
                break;
            case 15:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 18:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 24:
                // Variants 24 and 25 set the state to the ProviderStep values PickProvider and
                // Credentials.
                this.$state.setValue(ProviderStep.PickProvider);
                break;
            case 25:
                this.$state.setValue(ProviderStep.Credentials);
                break;
            case 26:
                this.$state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.$state.setValue(Boolean.TRUE);
                break;
            case 28:
                // Variants 28 and the default store OnboardingRoute values, so this state must
                // hold that type rather than a Boolean.
                this.$state.setValue(OnboardingRoute.ProviderSetup);
                break;
            // Variant 29, and every other unmatched number, sets McpOverview.
            default:
                this.$state.setValue(OnboardingRoute.McpOverview);
                break;
        }
        return o_2.a;
    }
}
