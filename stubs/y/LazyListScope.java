// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (under the invented name y.LazyListScope): the intervals a LazyColumn's content adds.
package y;

import java.util.ArrayList;

public class LazyListScope implements e_2 {
    /** MutableIntervalList: each interval's size and value, in order. */
    public static final class Intervals {
        public final ArrayList<Integer> sizes = new ArrayList<>();
        public final ArrayList<a2.LazyListInterval> values = new ArrayList<>();

        public void addInterval(int size, a2.LazyListInterval value) {
            if (size < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + size);
            }
            if (size == 0) {
                return;
            }
            sizes.add(size);
            values.add(value);
        }

        /** addInterval under its shortened name. */
        public void a(int size, a2.LazyListInterval value) {
            addInterval(size, value);
        }
    }

    public final Intervals intervals = new Intervals();

    @Override
    public void item(Object key, Object contentType, kotlin.jvm.functions.Function3 content) {
        intervals.addInterval(1, new a2.LazyListInterval(key != null ? index -> key : null, index -> contentType,
                (scope, index, composer, changed) -> content.invoke(scope, composer, changed)));
    }

    /** Runs every item's content, each in a group of its own keyed by its key or index. */
    public void runItems(p0.p_2 composer) {
        Object itemScope = composer.M();
        if (itemScope == p0.l_2.a) {
            itemScope = new b_2();
            composer.h0(itemScope);
        }
        for (int n = 0; n < intervals.values.size(); n++) {
            a2.LazyListInterval interval = intervals.values.get(n);
            for (int index = 0; index < intervals.sizes.get(n); index++) {
                Object key = interval.key != null ? interval.key.invoke(index) : null;
                composer.X(key != null ? key.hashCode() : -1);
                interval.item.invoke(itemScope, index, composer, 0);
                composer.q(false);
            }
        }
    }
}
