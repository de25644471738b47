// Stand-in for kotlin.collections.EmptyMap (under the invented name collections.EmptyMap).
package collections;

import java.util.AbstractMap;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class EmptyMap extends AbstractMap implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return MapsKt.emptyMap().entrySet();
    }
}
