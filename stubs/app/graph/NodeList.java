// Stand-in for the values view of the dependency graph (invented name app.graph.NodeList): nodes by index, iteration, and the graph's modification count.
package app.graph;

import app.deps.DependencyGraph;
import app.iteration.MapIterator;

public final class NodeList {
    public final DependencyGraph graph;
    public final int kind;

    public NodeList(DependencyGraph graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    public Object get(int index) {
        return graph.nodes.get(index);
    }

    public int modCount() {
        return graph.modCount;
    }

    public MapIterator iterator() {
        return new MapIterator(graph.nodes.iterator());
    }
}
