/*
 * Wraps one of two settings actions as a single Function0. The constructor used fixes kind and
 * fills the Object and boolean slots, and invoke casts those slots back to the types that
 * constructor stored. Kind 0 reports a status change and then a method change. Kind 1 either
 * raises a dialog flag or opens root setup.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.agent.AgentModeAuthorizationMethod;
import app.agent.RootSetupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AgentModeActionRef extends e9.i_2 implements Function0 {
    /**
     * Set to 0 by the status constructor and to 1 by the root-setup one; invoke treats every value
     * other than 0 as the root-setup case.
     */
    public final int kind;
    public final Object extra;
    public final boolean enabled;
    public final Object target;
    public final Object argument;

    public AgentModeActionRef(Function2 onStatusChange, boolean enabled, AgentModeAuthorizationMethod method,
            Function1 onMethodChange) {
        super(0, e9.j_2.class, "refreshAgentModeStatus",
                "AgentModeSettingsPage$refreshAgentModeStatus(Lkotlin/jvm/functions/Function2;ZLcom/example/aether/data/AgentModeAuthorizationMethod;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.kind = 0;
        this.target = onStatusChange;
        this.enabled = enabled;
        this.argument = method;
        this.extra = onMethodChange;
    }

    public AgentModeActionRef(boolean enabled, RootSetupState rootSetupState, Function0 onOpenRootSetup,
            MutableState showRootSetupDialog) {
        super(0, e9.j_2.class, "requestRootSetup",
                "AgentModeSettingsPage$requestRootSetup(ZLcom/example/aether/data/RootSetupState;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = 1;
        this.enabled = enabled;
        this.target = rootSetupState;
        this.argument = onOpenRootSetup;
        this.extra = showRootSetupDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // onStatusChange gets the boxed enabled flag and the method first, then onMethodChange
            // gets the same method, so both callbacks see one value in that order.
            case 0:
                ((Function2) this.target).invoke(Boolean.valueOf(this.enabled), (AgentModeAuthorizationMethod) this.argument);
                ((Function1) this.extra).invoke((AgentModeAuthorizationMethod) this.argument);
                return Unit.INSTANCE;
            default:
                RootSetupState rootSetupStatus = (RootSetupState) this.target;
                Function0 onOpenRootSetup = (Function0) this.argument;
                MutableState showRootSetupDialog$delegate = (MutableState) this.extra;
                // The dialog flag is set only when enabled is true and no setup is running. For
                // example, enabled true with isRunning() true, or enabled false, calls
                // onOpenRootSetup instead.
                if (this.enabled && !rootSetupStatus.isRunning()) {
                    showRootSetupDialog$delegate.setValue(Boolean.TRUE);
                } else {
                    onOpenRootSetup.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
