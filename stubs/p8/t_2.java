// Stand-in for kotlin.collections.EmptyList (under the shortened name p8.t_2; I is the instance).
package p8;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class t_2 extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final t_2 I = new t_2();
    private static final List EMPTY = CollectionsKt.emptyList();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return EMPTY.toString();
    }
}
