// Stand-in for kotlin.ResultKt (under the invented name app.strings.ComposeStringsKt; also read as compose.ComposeStringsKt).
package app.strings;

import kotlin.ResultKt;

public final class ComposeStringsKt {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
