// Stand-in for kotlin.collections.EmptyMap (under the shortened name p8.u_2; I is the instance).
package p8;

import java.util.AbstractMap;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class u_2 extends AbstractMap implements java.io.Serializable {
    public static final u_2 I = new u_2();

    private u_2() {
    }

    @Override
    public Set entrySet() {
        return MapsKt.emptyMap().entrySet();
    }
}
