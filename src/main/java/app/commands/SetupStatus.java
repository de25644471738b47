package app.commands;

/** Termux setup issue, in the order the onboarding step switches on. */
public enum SetupStatus {
    Ready,
    NotInstalled,
    PermissionMissing,
    ExternalAppsDisabled,
    DispatchFailed
}
