/*
 * Runs one of seven actions, chosen by kind, and each branch casts the three Object fields to the
 * types it expects. The branches set a flag to false and report a selection, choose the next
 * onboarding route, toggle list membership, or submit text under a loading flag. Others save an
 * editor's config and then finish, or hand a task for a view and window to an executor. The two
 * constructors take message and context in opposite parameter positions.
 */
package app.chat;

import android.view.View;
import android.view.Window;
import app.agent.ProviderModelOption;
import app.commands.SetupState;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class StateUpdateAction implements d9.a_2 {
    public final int kind;
    public final Object value$inlined;
    public final Object context$inlined;
    public final Object message$inlined;

    /**
     * Takes context before message. Java picks the overload below, which takes message first,
     * whenever the second and third arguments are both statically p0.v0_2.
     */
    public StateUpdateAction(Object value, Object context, Object message, int kind) {
        this.kind = kind;
        this.value$inlined = value;
        this.context$inlined = context;
        this.message$inlined = message;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                d9.c_2 onSelect = (d9.c_2) this.value$inlined;
                ProviderModelOption option = (ProviderModelOption) this.context$inlined;
                ((p0.v0_2) this.message$inlined).setValue(Boolean.FALSE);
                onSelect.j(option.key);
                break;
            }
            case 1: {
                SetupState setupState = (SetupState) this.value$inlined;
                p0.d2_2 routeState = (p0.v0_2) this.message$inlined;
                p0.v0_2 targetState = (p0.v0_2) this.context$inlined;
                OnboardingRoute current = (OnboardingRoute) routeState.getValue();
                OnboardingRoute next = OnboardingRoute.AlpineSetup;
                // Example: a current AlpineSetup stays AlpineSetup. A current TermuxSetup gives
                // AgentModeAuthorization when the setup is ready and TermuxSetup when it is not.
                // The result goes to targetState, not back to routeState.
                if (current != next) {
                    if (setupState.isReady()) {
                        next = OnboardingRoute.AgentModeAuthorization;
                    } else {
                        next = OnboardingRoute.TermuxSetup;
                    }
                }
                targetState.setValue(next);
                break;
            }
            case 2: {
                d9.e_2 onToggle = (d9.e_2) this.value$inlined;
                String item = (String) this.context$inlined;
                // The flag is the inverse of current membership: with list [a] and item a,
                // onToggle receives (a, false).
                onToggle.g(item, !((List) this.message$inlined).contains(item));
                break;
            }
            case 3: {
                d9.c_2 onSelect = (d9.c_2) this.value$inlined;
                Object preset = this.context$inlined;
                ((p0.v0_2) this.message$inlined).setValue(Boolean.FALSE);
                onSelect.j(preset);
                break;
            }
            case 4: {
                d9.e_2 onSubmit = (d9.e_2) this.value$inlined;
                p0.v0_2 textState = (p0.v0_2) this.message$inlined;
                p0.v0_2 loadingState = (p0.v0_2) this.context$inlined;
                // Nothing happens when m9.i_2.u0 holds for the text. Otherwise loading is set true
                // before onSubmit, and the text is read again for the call.
                if (!m9.i_2.u0(((p2.w_2) textState.getValue()).a.I)) {
                    loadingState.setValue(Boolean.TRUE);
                    onSubmit.g(((p2.w_2) textState.getValue()).a.I, new LoadingStateCallback(loadingState, textState, 1));
                }
                return o8.o_2.a;
            }
            case 5: {
                d9.c_2 onSave = (d9.c_2) this.value$inlined;
                ProviderConfigEditor editor = (ProviderConfigEditor) this.context$inlined;
                d9.a_2 onDone = (d9.a_2) this.message$inlined;
                // onDone runs only after onSave returns, with the config built at click time.
                onSave.j(editor.buildConfig());
                onDone.a();
                break;
            }
            default: {
                t6.e_2 client = (t6.e_2) this.value$inlined;
                View view = (View) this.context$inlined;
                Window window = (Window) this.message$inlined;
                // The task is submitted only when client.S is true and client.J.v differs from the
                // literal shown; otherwise nothing runs.
                if (client.S && !e9.k.a(client.J.v, "posthog-flutter")) {
                    ((ScheduledExecutorService) client.N.getValue()).submit(new l4.n_2(client, view, window, 1));
                }
                return o8.o_2.a;
            }
        }
        return o8.o_2.a;
    }

    public StateUpdateAction(Object value, p0.v0_2 message, p0.v0_2 context, int kind) {
        this.kind = kind;
        this.value$inlined = value;
        this.message$inlined = message;
        this.context$inlined = context;
    }
}
