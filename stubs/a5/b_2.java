// Stand-in for androidx.room.coroutines.ConnectionPool (shortened name a5.b_2).
package a5;

public interface b_2 extends AutoCloseable {
    @Override
    void close();
}
