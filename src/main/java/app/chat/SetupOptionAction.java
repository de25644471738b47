/*
 * Zero-argument action whose behaviour depends on an integer kind: kinds 0 and 1 pass Termux or
 * Alpine to the select callback when the flag is set or that environment is in the set, and any
 * other kind writes false to a state and passes the negated flag.
 */
package app.chat;

import app.agent.ShellEnvironment;
import d9.Function0;
import d9.Function1;
import java.util.Set;
import o8.Unit;
import p0.MutableState;

public final class SetupOptionAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final boolean termuxInstalled;
    /**
     * Holds a Set for kinds 0 and 1 and a MutableState for the three-argument constructor, which
     * fixes the kind at 2; invoke casts it according to the kind.
     */
    public final Object installedShellEnvironments;

    public SetupOptionAction(Function1 function1, boolean z, MutableState mutableState) {
        this.kind = 2;
        this.onSelect = function1;
        this.termuxInstalled = z;
        this.installedShellEnvironments = mutableState;
    }

    @Override // d9.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.termuxInstalled || ((Set) this.installedShellEnvironments).contains(ShellEnvironment.Termux)) {
                    this.onSelect.invoke(ShellEnvironment.Termux);
                }
                return Unit.INSTANCE;
            case 1:
                // The flag alone also allows Alpine here, whether or not Alpine is in the set.
                if (this.termuxInstalled || ((Set) this.installedShellEnvironments).contains(ShellEnvironment.Alpine)) {
                    this.onSelect.invoke(ShellEnvironment.Alpine);
                }
                return Unit.INSTANCE;
            default:
                ((MutableState) this.installedShellEnvironments).setValue(Boolean.FALSE);
                // Example: with the flag true, the callback receives false after the state is set
                // to false.
                this.onSelect.invoke(Boolean.valueOf(!this.termuxInstalled));
                return Unit.INSTANCE;
        }
    }

    public SetupOptionAction(boolean z, Set set, Function1 function1, int i) {
        this.kind = i;
        this.termuxInstalled = z;
        this.installedShellEnvironments = set;
        this.onSelect = function1;
    }
}
