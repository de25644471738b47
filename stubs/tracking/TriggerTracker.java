// Stand-in for androidx.room.InvalidationTracker's trigger-based implementation (invented name tracking.TriggerTracker).
package tracking;

public final class TriggerTracker {
    public final boolean tempTablesEnabled;
    public final TrackerState state = new TrackerState();

    public TriggerTracker(boolean tempTablesEnabled) {
        this.tempTablesEnabled = tempTablesEnabled;
    }
}
