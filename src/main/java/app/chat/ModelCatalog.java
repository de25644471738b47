package app.chat;

import app.agent.ProviderType;

import java.util.List;

/**
 * The model list the provider setup offers after a fetch.
 */
public final class ModelCatalog {
    private ModelCatalog() {
    }

    /** The fetched model ids, without blanks and repeats, in the order the provider listed them. */
    public static List buildModelList(ProviderType provider, String baseUrl, List fetched) {
        return ProviderFormComposables.filterNonEmpty(fetched);
    }
}
