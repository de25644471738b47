// Stand-in for a shortened grab-bag class ha.l_2: kotlin.ExceptionsKt.stackTraceToString.
package ha;

import kotlin.ExceptionsKt;

public final class l_2 {
    private l_2() {
    }

    /** Throwable.stackTraceToString(). */
    public static String L(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
