// Stand-in for androidx.room.RoomDatabase (shortened name y4.g_2): b its invalidation tracker, c its live trackers by key, d its close lock.
package y4;

public class g_2 {
    public final h0_2 b = new h0_2();
    public final java.util.Map<Object, Object> c = new java.util.LinkedHashMap<>();
    public final java.util.concurrent.locks.ReentrantLock d = new java.util.concurrent.locks.ReentrantLock();
}
