// Stand-in for a node of the dependency graph (invented name app.deps.GraphNode): its index, participant, laziness and the bit sets of the nodes before and after it.
package app.deps;

import java.util.BitSet;

public final class GraphNode {
    public final int id;
    public final Dependent dependent;
    public final boolean lazy;
    public BitSet dependencyBits;
    public BitSet dependentBits;

    public GraphNode(int id, Dependent dependent, boolean lazy) {
        this.id = id;
        this.dependent = dependent;
        this.lazy = lazy;
    }

    public void addDependency(GraphNode other) {
        if (dependencyBits == null) dependencyBits = new BitSet();
        dependencyBits.set(other.id);
    }

    public void addDependent(GraphNode other) {
        if (dependentBits == null) dependentBits = new BitSet();
        dependentBits.set(other.id);
    }
}
