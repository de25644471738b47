// Stand-in for kotlin.ResultKt.createFailure (under the invented name results.ResultFactory).
package results;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
