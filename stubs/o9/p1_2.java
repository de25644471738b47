// Stand-in for kotlinx.coroutines.JobSupport (shortened name o9.p1_2).
package o9;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobSupport;

public class p1_2 extends JobSupport {
    public p1_2(boolean active) {
        super(active);
    }

    /** makeCompleting: a plain value completes the job, an s_2 fails it. */
    public final boolean Y(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }

    /** isCompleted. */
    public final boolean W() {
        return isCompleted();
    }

    /** cancel(cause). */
    public final void f(CancellationException cause) {
        cancel(cause);
    }

    /** cancel(CancellationException). */
    public final void y(CancellationException cause) {
        cancel(cause);
    }
}
