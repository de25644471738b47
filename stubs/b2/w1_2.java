// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (shortened name b2.w1_2): d LocalClipboardManager, f LocalDensity, r LocalWindowInfo.
package b2;

import p0.e2_2;

public final class w1_2 {
    public static final e2_2 d = new e2_2(() -> missing("LocalClipboardManager"));
    public static final e2_2 f = new e2_2(() -> missing("LocalDensity"));
    public static final e2_2 r = new e2_2(() -> missing("LocalWindowInfo"));

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
