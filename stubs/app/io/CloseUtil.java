// Stand-in for androidx.room.util.DBUtil.performSuspending in Java calling shape (invented name app.io.CloseUtil).
package app.io;

public final class CloseUtil {
    /** Runs block on the database's connection (inside a transaction when inTransaction is set) and hands its result to continuation. */
    public static Object performSuspending(kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation, androidx.room.RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        return androidx.room.util.DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }
}
