// Stand-in for androidx.sqlite.SQLiteConnection (under the shortened name f5.a_2).
package f5;

public interface a_2 extends AutoCloseable {
    c_2 f0(String sql);

    void close();
}
