// Stand-in for androidx.sqlite.SQLiteStatement (under the shortened name f5.c_2; real-name members hand on to the short ones).
package f5;

public interface c_2 extends sqlite.QueryStatement {
    // A default member of the interface: statement wrappers that don't override it answer false.
    default boolean M() { return false; }

    boolean W();

    void a(int index);

    void b(long value, int index);

    void e();

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    boolean isNull(int index);

    void n(String value, int index);

    String o(int index);

    void reset();

    void close();

    default boolean step() { return W(); }

    default String getText(int index) { return o(index); }

    default void bindText(int index, String value) { n(value, index); }

    default void bindLong(int index, long value) { b(value, index); }

    default void bindNull(int index) { a(index); }

    default void clearBindings() { e(); }
}
