// Stand-in for androidx.sqlite.SQLiteConnection (real name; prepare hands on to the shortened f5.a_2.f0).
package androidx.sqlite;

public interface SQLiteConnection extends f5.a_2 {
    SQLiteStatement f0(String sql);

    default SQLiteStatement prepare(String sql) { return f0(sql); }
}
