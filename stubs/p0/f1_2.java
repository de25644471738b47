// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (shortened name p0.f1_2): the values provided to a composition.
package p0;

import java.util.HashMap;

public final class f1_2 implements CompositionLocalMap {
    final HashMap<e2_2, Object> values = new HashMap<>();

    @Override
    public Object get(e2_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
