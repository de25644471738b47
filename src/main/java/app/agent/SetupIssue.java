package app.agent;

/** Root Agent Mode setup issue, in the order the setup screen switches on. */
public enum SetupIssue {
    Unknown,
    Available,
    Running,
    Ready,
    RootUnavailable,
    PermissionDenied,
    TermuxNotInstalled,
    Failed
}
