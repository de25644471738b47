// Stand-in for kotlinx.coroutines.CancellableContinuation (invented name coroutines.PendingResult): isDone is isCompleted, resume hands a result on.
package coroutines;

public final class PendingResult {
    public final kotlinx.coroutines.CancellableContinuation<Object> real;

    public PendingResult(kotlinx.coroutines.CancellableContinuation<Object> real) {
        this.real = real;
    }

    public boolean isDone() {
        return real.isCompleted();
    }

    public void resume(Object result) {
        real.resumeWith(result);
    }
}
