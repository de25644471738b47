// Stand-in for androidx.compose.runtime.snapshots.Snapshot (shortened name z0.g_2); f is readObserver. State holders here hold their value directly, so no snapshot is ever made.
package z0;

public abstract class g_2 {
    public d9.c_2 f() {
        return null;
    }
}
