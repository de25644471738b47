package app.agent;

/** Where Agent Mode's access stands, for the Shizuku or the root backend. The status flow starts at Unknown. */
public enum ServiceStatus {
    Unknown,
    Ready,
    ShizukuUnavailable,
    ShizukuPermissionDenied,
    RootUnavailable,
    RootPermissionMissing,
    RootPermissionDenied,
    Error
}
