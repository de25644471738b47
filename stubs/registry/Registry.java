// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (invented name registry.Registry): canBeSaved, consumeRestored, registerProvider.
package registry;

import d9.Function0;

public interface Registry {
    boolean canStore(Object value);

    Object take(String key);

    RegistryEntry register(String key, Function0 valueProvider);
}
