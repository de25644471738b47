// Stand-in for androidx.room.coroutines.ConnectionPoolImpl (shortened name a5.f_2): I the reader pool, J the writer pool (d dumps one), O what an acquire timeout does (1 rethrow, 2 print the trace).
package a5;

import java.util.ArrayList;
import java.util.List;

public class f_2 implements b_2 {
    public final Pool I = new Pool();
    public final Pool J = new Pool();
    public int O;

    @Override
    public void close() {
        I.close();
        J.close();
    }

    /** The open connections of one kind. */
    public static final class Pool {
        public final List<f5.a_2> connections = new ArrayList<>();

        /** Appends one line per connection. */
        public void d(StringBuilder builder) {
            for (f5.a_2 connection : connections) {
                builder.append('\t').append(connection).append('\n');
            }
        }

        void close() {
            for (f5.a_2 connection : connections) {
                connection.close();
            }
            connections.clear();
        }
    }
}
