// Stand-in for kotlin.collections.builders.MapBuilder, the map of buildMap { } (under the shortened name q8.e_2).
package q8;

import java.util.AbstractMap;
import java.util.Set;
import kotlin.collections.builders.MapBuilder;

public final class e_2 extends AbstractMap implements java.io.Serializable {
    private final MapBuilder builder = new MapBuilder();

    /** MapBuilder.build: makes the map read-only and returns it. */
    public e_2 build() {
        builder.build();
        return this;
    }

    /** The same build under its other shortened name. */
    public e_2 b() {
        return build();
    }

    @Override
    public Object put(Object key, Object value) {
        return builder.put(key, value);
    }

    @Override
    public Set entrySet() {
        return builder.entrySet();
    }
}
