// Stand-in for kotlin.collections.builders.ListBuilder, the list of buildList { } (under the shortened name q8.b_2).
package q8;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.collections.builders.ListBuilder;

public class b_2 extends AbstractList implements RandomAccess, java.io.Serializable {
    private final ListBuilder builder = new ListBuilder();

    /** ListBuilder.build: makes the list read-only and returns it. */
    public b_2 build() {
        builder.build();
        return this;
    }

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public Object set(int index, Object element) {
        return builder.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        builder.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return builder.remove(index);
    }

    /** ListBuilder.listIterator: its own Itr (common.ObjectIterator). */
    @Override
    public java.util.ListIterator listIterator(int index) {
        return new common.ObjectIterator(super.listIterator(index));
    }
}
