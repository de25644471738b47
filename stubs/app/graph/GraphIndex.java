// Stand-in for the occupied-index set of the dependency graph (invented name app.graph.GraphIndex).
package app.graph;

import java.util.BitSet;

public final class GraphIndex {
    public final BitSet occupied = new BitSet();

    public boolean contains(int index) {
        return occupied.get(index);
    }
}
