// Stand-in for androidx.room.RoomDatabase as its open hooks see it (invented name tracking.DatabaseTracker): the invalidation tracker and the close lock.
package tracking;

public class DatabaseTracker {
    public final TriggerTracker invalidationTracker = new TriggerTracker(true);
    public final Object closeLock = new Object();
}
