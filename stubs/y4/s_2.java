// Stand-in for androidx.room.RoomDatabase (shortened name y4.s_2): a the coroutine scope, a() assertNotMainThread, e() the invalidation tracker.
package y4;

public class s_2 {
    /** The database's coroutine scope (null until the database is opened). */
    public t9.e_2 a;
    public final h0_2 tracker = new h0_2();
    /** The connection manager (null until the database is opened). */
    public e3.e_2 e;

    /** assertNotMainThread(): the stand-in runs off Android's main thread, so there is nothing to check. */
    public void a() {
    }

    /** getOpenHelper(): the connection manager's open helper, which exists only when Room was given a SupportSQLiteOpenHelper.Factory. */
    public g5.b_2 f() {
        if (e == null || e.g == null) {
            throw new IllegalStateException("Cannot return a SupportSQLiteOpenHelper since no SupportSQLiteOpenHelper.Factory was configured with Room.");
        }
        return e.g;
    }

    /** inTransaction(). */
    public boolean j() {
        return f().Z().c();
    }

    /** getInvalidationTracker(). */
    public h0_2 e() {
        return tracker;
    }
}
