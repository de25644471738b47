// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (shortened name b2.w1_2): d LocalClipboardManager, e LocalGraphicsContext, f LocalDensity, l LocalLayoutDirection, r LocalWindowInfo, t LocalScrollCaptureInProgress.
package b2;

import p0.e2_2;

public final class w1_2 {
    public static final e2_2 d = new e2_2(() -> missing("LocalClipboardManager"));
    public static final e2_2 f = new e2_2(() -> missing("LocalDensity"));
    public static final e2_2 r = new e2_2(() -> missing("LocalWindowInfo"));
    /** LocalGraphicsContext. */
    public static final e2_2 e = new e2_2(() -> missing("LocalGraphicsContext"));
    /** LocalScrollCaptureInProgress: false unless provided. */
    public static final e2_2 t = new e2_2(() -> Boolean.FALSE);
    /** LocalLayoutDirection. */
    public static final e2_2 l = new e2_2(() -> missing("LocalLayoutDirection"));

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
