/*
 * Renders the body of one provider-setup step page as a three-argument composable taking a column
 * scope, a composer and change flags. After checking the scope argument and the skip condition, it
 * reads the current ProviderStep from stageState and passes it as the key to ha.d_2.a under the
 * label "provider_stage_transition". The per-stage content comes from an OnboardingStageContent
 * built from all held fields, so the stage shown follows whatever value stageState holds when this
 * runs.
 */
package app.chat;

import app.agent.ProviderType;
import d9.Function1;
import d9.Function2;
import d9.Function3;
import e9.Intrinsics;

import java.util.List;

public final class ConversationStepContent implements Function3 {
    public final p0.v0_2 stageState;
    public final Function1 onStageChange;
    public final ProviderType stageStyle;
    public final ProviderConfigEditor stageData;
    public final boolean isExpanded;
    public final boolean isActive;
    public final Function2 onAction;
    public final List steps;
    public final p0.v0_2 visibleState;

    public ConversationStepContent(
            Function1 onStageChange,
            Function2 onAction,
            ProviderType stageStyle,
            List steps,
            ProviderConfigEditor stageData,
            p0.v0_2 stageState,
            p0.v0_2 visibleState,
            boolean isExpanded,
            boolean isActive) {
        this.stageState = stageState;
        this.onStageChange = onStageChange;
        this.stageStyle = stageStyle;
        this.stageData = stageData;
        this.isExpanded = isExpanded;
        this.isActive = isActive;
        this.onAction = onAction;
        this.steps = steps;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x.u_2 columnScope = (x.u_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // Intrinsics.e is given the scope argument together with the receiver name
        // "$this$ConversationStepPage".
        Intrinsics.e("$this$ConversationStepPage", columnScope);
        // The skip mask here is 0x11 compared with 16, not the 0x3 against 2 used by the
        // two-argument bodies, because this body has an extra scope argument.
        if ((flags & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            p0.v0_2 stateRef = this.stageState;
            // The stage is read at composition time, so a later change to stageState feeds a new
            // key into the transition on the next pass.
            ProviderStep value = (ProviderStep) stateRef.getValue();
            Object existing = composer.M();
            Object empty = p0.l_2.a;
            if (existing == empty) {
                // ItemMapper(14) is built only when M returns the sentinel, with no captured
                // input, so it is reused afterwards.
                existing = new ItemMapper(14);
                composer.h0(existing);
            }
            Function1 onChange = (Function1) existing;

            // stageState and visibleState are cast to p0.MutableState here, so any other state
            // implementation fails with ClassCastException.
            OnboardingStageContent itemContext = new OnboardingStageContent(
                    this.onStageChange,
                    this.onAction,
                    this.stageStyle,
                    this.steps,
                    this.stageData,
                    (p0.MutableState) stateRef,
                    (p0.MutableState) this.visibleState,
                    this.isExpanded,
                    this.isActive
            );

            ha.d_2.a(
                    value,
                    null,
                    onChange,
                    null,
                    "provider_stage_transition",
                    null,
                    x0.f_2.b(-144073481, itemContext, composer),
                    composer,
                    1597824
            );
        }
        return o8.o_2.a;
    }
}
