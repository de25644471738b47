// Stand-in for androidx.sqlite.SQLiteStatement (real name; the members live on its shortened name f5.c_2).
package androidx.sqlite;

public interface SQLiteStatement extends f5.c_2 {
    default void bindString(int index, String value) { n(value, index); }

    default void bindString(String value, int index) { n(value, index); }

    default void bindText(String value, int index) { n(value, index); }

    default void bindLong(long value, int index) { b(value, index); }
}
