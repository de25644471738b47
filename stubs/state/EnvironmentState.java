// Stand-in for a runtime-environment toggle state (under the invented name state.EnvironmentState): isEnabled.
package state;

public class EnvironmentState {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
