// Stand-in for androidx.room.RoomDatabase (shortened name y4.s_2): a the coroutine scope, a() assertNotMainThread, e() the invalidation tracker.
package y4;

public class s_2 {
    /** The database's coroutine scope (null until the database is opened). */
    public t9.e_2 a;
    public final h0_2 tracker = new h0_2();

    /** assertNotMainThread(): the stand-in runs off Android's main thread, so there is nothing to check. */
    public void a() {
    }

    /** getInvalidationTracker(). */
    public h0_2 e() {
        return tracker;
    }
}
