// Stand-in for androidx.sqlite.SQLite.throwSQLiteException (invented name database.SQLiteUtil).
package database;

public final class SQLiteUtil {
    public static Void fail(String message, int errorCode) {
        throw new android.database.SQLException("Error code: " + errorCode + ", message: " + message);
    }
}
