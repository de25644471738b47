// Stand-in for Kotlin's `!!` check, kotlin.jvm.internal.Intrinsics.checkNotNull, and OkHttp's String.toMediaType() (invented helper app.util.Preconditions).
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object ensureNotNull(Object value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /** String.toMediaType(): throws IllegalArgumentException for a malformed type. */
    public static app.net.MediaType parseMediaType(String value) {
        return new app.net.MediaType(okhttp3.MediaType.get(value));
    }
}
