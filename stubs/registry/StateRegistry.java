// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl (invented name registry.StateRegistry): restored values by key, providers by key.
package registry;

import d9.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateRegistry implements Registry {
    public final Map<String, List<Object>> restored = new HashMap<>();
    public final Map<String, List<Function0>> providers = new HashMap<>();

    @Override
    public boolean canStore(Object value) {
        // Always true; the library asks its canBeSaved check instead.
        return true;
    }

    @Override
    public Object take(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        Object value = list.remove(0);
        if (!list.isEmpty()) {
            restored.put(key, list);
        }
        return value;
    }

    @Override
    public RegistryEntry register(String key, Function0 valueProvider) {
        // Blank keys are accepted here; the library rejects them.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return () -> {
            List<Function0> list = providers.get(key);
            if (list != null) {
                list.remove(valueProvider);
            }
        };
    }
}
