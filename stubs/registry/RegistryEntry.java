// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (invented name registry.RegistryEntry).
package registry;

public interface RegistryEntry {
    void unregister();
}
