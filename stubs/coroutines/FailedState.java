// Stand-in for kotlinx.coroutines.CompletedExceptionally (invented name coroutines.FailedState).
package coroutines;

import kotlinx.coroutines.CompletedExceptionally;

public final class FailedState extends CompletedExceptionally {
    public FailedState(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
