// Stand-in for androidx.sqlite.SQLite.execSQL (invented name sqlutil.SQLiteUtil).
package sqlutil;

public final class SQLiteUtil {
    public static void execSql(f5.a_2 connection, String sql) {
        f5.c_2 statement = connection.f0(sql);
        try {
            statement.W();
        } finally {
            statement.close();
        }
    }
}
