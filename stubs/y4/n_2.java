// Stand-in for androidx.room.PooledConnection (shortened name y4.n_2): a is usePrepared(sql, block).
package y4;

public interface n_2 {
    Object a(String sql, d9.c_2 block, v8.c_2 continuation);
}
