// Stand-in for androidx.compose.runtime.snapshots.ObserverHandle (invented name tracking.TrackerHandle).
package tracking;

public interface TrackerHandle {
    void dispose();
}
