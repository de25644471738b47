// Stand-in for kotlin.collections.EmptySet (under the shortened name p8.v_2; I is the instance).
package p8;

import java.util.AbstractSet;
import java.util.Iterator;
import kotlin.collections.SetsKt;

public final class v_2 extends AbstractSet implements java.io.Serializable {
    public static final v_2 I = new v_2();

    private v_2() {
    }

    @Override
    public Iterator iterator() {
        return SetsKt.emptySet().iterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
