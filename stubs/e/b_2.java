// Stand-in for androidx.compose.runtime.snapshots.Snapshot.Companion.registerApplyObserver's handle (shortened name e.b_2): b disposes it, removing the observer from z0.m_2.g.
package e;

public final class b_2 {
    public final Object observer;

    public b_2(Object observer) {
        this.observer = observer;
    }

    public void b() {
        synchronized (z0.m_2.b) {
            java.util.List<Object> kept = new java.util.ArrayList<>(z0.m_2.g);
            kept.remove(observer);
            z0.m_2.g = kept;
        }
    }
}
