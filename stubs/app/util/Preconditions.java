// Stand-in for Kotlin's `!!` check, kotlin.jvm.internal.Intrinsics.checkNotNull (invented helper app.util.Preconditions).
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object ensureNotNull(Object value) {
        Intrinsics.checkNotNull(value);
        return value;
    }
}
