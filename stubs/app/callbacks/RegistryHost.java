// Stand-in for the saveable-state holder a delegating registry belongs to (invented name app.callbacks.RegistryHost; Compose's SaveableStateHolderImpl).
package app.callbacks;

public class RegistryHost {
}
