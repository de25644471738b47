// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver (invented name tracking.ChangeTracker): stop ends observing.
package tracking;

public class ChangeTracker {
    public TrackerHandle applyObserver;

    public void stop() {
        TrackerHandle handle = applyObserver;
        if (handle != null) {
            handle.dispose();
        }
        applyObserver = null;
    }
}
