// Stand-in for the indexed class-to-node map of the dependency sort (invented name app.deps.DependencyGraph): nodes by key and by insertion index.
package app.deps;

import app.graph.GraphIndex;
import app.graph.NodeList;
import app.iteration.MapIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DependencyGraph {
    private final LinkedHashMap map;
    public final ArrayList nodes;
    public final GraphIndex index = new GraphIndex();
    public NodeList nodeList;
    public int modCount;

    public DependencyGraph(int capacity) {
        map = new LinkedHashMap(capacity);
        nodes = new ArrayList(capacity);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public int size() {
        return map.size();
    }

    /** Files value under key and at the next index. */
    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        if (old == null) {
            index.occupied.set(nodes.size());
            nodes.add(value);
        } else {
            nodes.set(nodes.indexOf(old), value);
        }
        modCount++;
        return old;
    }

    public MapIterator entryIterator() {
        return new MapIterator(map.entrySet().iterator());
    }

    public NodeList valueCollection() {
        if (nodeList == null) nodeList = new NodeList(this, 2);
        return nodeList;
    }
}
