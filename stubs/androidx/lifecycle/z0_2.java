// Stand-in for androidx.lifecycle.ViewModelStore (shortened name androidx.lifecycle.z0_2): view models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class z0_2 {
    public final LinkedHashMap<String, Object> map;

    public z0_2() {
        this.map = new LinkedHashMap<>();
    }

    public z0_2(int initialCapacity) {
        this.map = new LinkedHashMap<>(initialCapacity);
    }
}
