/*
 * Stores every argument of AgentDisplayUiKt.renderSetupState: the setup state, six click
 * callbacks, the showRefresh flag, onDismiss and the changed and defaults ints. g then calls that
 * function again, in its parameter order, with the composer it is given.
 */
package app.chat;

/** Restart block: re-runs renderSetupState with the arguments it was called with. */
public final class SetupStateRestart implements d9.e_2 {
    public final app.commands.SetupState setupState;
    public final d9.a_2 onRequestPermission;
    public final d9.a_2 onOpenAppPermissions;
    public final d9.a_2 onOpenTermuxSettings;
    public final d9.a_2 onOpenTermux;
    public final d9.a_2 onInstallTermux;
    public final d9.a_2 onRefresh;
    public final boolean showRefresh;
    public final int changed;
    public final int defaults;
    public final d9.a_2 onDismiss;
    public final int kind;

    /**
     * onDismiss comes after showRefresh here but before changed and defaults. All the callbacks
     * share the type d9.a_2, so swapping two of them still compiles while wiring the wrong action.
     */
    public SetupStateRestart(app.commands.SetupState setupState, d9.a_2 onRequestPermission, d9.a_2 onOpenAppPermissions, d9.a_2 onOpenTermuxSettings, d9.a_2 onOpenTermux, d9.a_2 onInstallTermux, d9.a_2 onRefresh, boolean showRefresh, d9.a_2 onDismiss, int changed, int defaults, int kind) {
        this.setupState = setupState;
        this.onRequestPermission = onRequestPermission;
        this.onOpenAppPermissions = onOpenAppPermissions;
        this.onOpenTermuxSettings = onOpenTermuxSettings;
        this.onOpenTermux = onOpenTermux;
        this.onInstallTermux = onInstallTermux;
        this.onRefresh = onRefresh;
        this.showRefresh = showRefresh;
        this.changed = changed;
        this.defaults = defaults;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The stored changed value gets its lowest bit set before p0.d_2.Y, so 6 becomes 7 and 7
        // stays 7. defaults goes through unchanged, and the flags argument of g is ignored.
        AgentDisplayUiKt.renderSetupState(this.setupState, this.onRequestPermission, this.onOpenAppPermissions, this.onOpenTermuxSettings, this.onOpenTermux, this.onInstallTermux, this.onRefresh, this.showRefresh, this.onDismiss, (p0.p_2) composer, p0.d_2.Y(this.changed | 1), this.defaults);
        return o8.o_2.a;
    }
}
