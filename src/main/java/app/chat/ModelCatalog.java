package app.chat;

import app.agent.ProviderType;

import java.util.List;

/**
 * The model list the provider setup offers after a fetch.
 */
public final class ModelCatalog {
    private ModelCatalog() {
    }

    /** The fetched model ids, without blanks and repeats, ordered by name for the format (ModelNameComparator). */
    public static List buildModelList(ProviderType provider, String baseUrl, List fetched) {
        return p8.m_2.s0(ProviderFormComposables.filterNonEmpty(fetched), new ModelNameComparator(new SortComparator(2), provider));
    }
}
