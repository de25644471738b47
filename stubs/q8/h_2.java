// Stand-in for kotlin.collections.builders.SetBuilder, the set of buildSet { } (under the shortened name q8.h_2).
package q8;

import java.util.AbstractSet;
import java.util.Iterator;
import kotlin.collections.builders.SetBuilder;

public final class h_2 extends AbstractSet implements java.io.Serializable {
    private final SetBuilder builder = new SetBuilder();

    /** SetBuilder.build: makes the set read-only and returns it. */
    public h_2 build() {
        builder.build();
        return this;
    }

    @Override
    public boolean add(Object element) {
        return builder.add(element);
    }

    @Override
    public Iterator iterator() {
        return builder.iterator();
    }

    @Override
    public int size() {
        return builder.size();
    }
}
