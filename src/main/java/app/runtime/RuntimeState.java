package app.runtime;

/**
 * State of a local runtime (the Alpine rootfs). The settings and onboarding screens switch on the
 * ordinal: 0 ready, 1-2 not installed, 3, 4 and 7 not ready, 5 unsupported ABI, 6 missing assets,
 * 8 failed.
 */
public enum RuntimeState {
    Ready,
    NotInstalled,
    Downloading,
    Installing,
    Starting,
    UnsupportedAbi,
    MissingAssets,
    Stopped,
    Failed
}
