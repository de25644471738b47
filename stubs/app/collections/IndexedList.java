// Stand-in for Compose's lazy-layout key list (invented name app.collections.IndexedList): keys by position, and the key index.
package app.collections;

import java.util.AbstractList;
import java.util.List;

public final class IndexedList extends AbstractList {
    public final List index;

    public IndexedList(List keys) {
        this.index = keys;
    }

    @Override
    public Object get(int position) {
        return index.get(position);
    }

    @Override
    public int size() {
        return index.size();
    }
}
