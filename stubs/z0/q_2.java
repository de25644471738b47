// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion (shortened name z0.q_2): c currentThreadSnapshot, d makeCurrentNonObservable, f restoreNonObservable.
package z0;

public final class q_2 {
    private static final ThreadLocal<g_2> current = new ThreadLocal<>();

    private q_2() {
    }

    public static g_2 c() {
        return current.get();
    }

    /** Makes snapshot current without read observation; returns the snapshot that was current. */
    public static g_2 d(g_2 snapshot) {
        g_2 previous = current.get();
        current.set(snapshot);
        return previous;
    }

    /** Makes previous current again. */
    public static void f(g_2 snapshot, g_2 previous, d9.c_2 readObserver) {
        current.set(previous);
    }
}
