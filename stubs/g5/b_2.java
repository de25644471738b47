// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper as RoomConnectionManager keeps it (shortened name g5.b_2).
package g5;

public interface b_2 extends java.io.Closeable {
    /** getWritableDatabase(). */
    a_2 Z();
}
