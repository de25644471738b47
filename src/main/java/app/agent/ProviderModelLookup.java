package app.agent;

import java.util.List;

/** Finds a model option by its key. */
public final class ProviderModelLookup {
    private ProviderModelLookup() {
    }

    // The option whose key is id, or null when models holds none.
    public static ProviderModelOption find(String id, List models) {
        for (Object model : models) {
            ProviderModelOption option = (ProviderModelOption) model;
            if (option.key.equals(id)) {
                return option;
            }
        }
        return null;
    }
}
