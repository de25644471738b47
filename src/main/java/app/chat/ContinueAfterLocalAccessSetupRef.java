/*
 * Adapts a MutableState into a zero-argument callback. Every invoke stores one fixed
 * OnboardingRoute value into the captured state and returns Unit, so it can be handed anywhere a
 * Function0 is expected.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinueAfterLocalAccessSetupRef extends e9.i_2 implements Function0 {
    public final MutableState screenState;

    public ContinueAfterLocalAccessSetupRef(MutableState mutableState) {
        super(0, e9.j_2.class, "continueAfterLocalAccessSetup", "OnboardingScreen$continueAfterLocalAccessSetup(Landroidx/compose/runtime/MutableState;)V", 0);
        this.screenState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.screenState.setValue(OnboardingRoute.TavilySetup);
        return Unit.INSTANCE;
    }
}
