// Stand-in for androidx.sqlite.SQLiteStatement as Room's open hooks use it (invented name sqlite.QueryStatement).
package sqlite;

public interface QueryStatement extends AutoCloseable {
    boolean step();

    String getText(int index);

    long getLong(int index);

    default boolean readBoolean() { return getLong(0) != 0L; }

    void close();
}
