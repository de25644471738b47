/*
 * Builds a zero-argument factory over an LlmProviderConfig that may be null. Kind 0 passes the
 * provider type (or null) to p0.d_2.K with p0.p0_2.N. Any other kind builds a ProviderConfigEditor
 * seeded from the settings, with each missing value replaced by a provider-type default or an
 * empty value. It picks a provider type and model, forms a manual model list, merges it with the
 * cached models, normalizes and filters the merged ids, and then limits the enabled ids to that
 * filtered list.
 */
package app.chat;

import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.agent.TextHelpers;
import d9.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProviderConfigFactory implements Function0 {
    public final int kind;
    public final LlmProviderConfig settings;

    public ProviderConfigFactory(LlmProviderConfig settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return p0.d_2.K(this.settings != null ? this.settings.providerType : null, p0.p0_2.N);

            default:
                LlmProviderConfig settings = this.settings;
                ProviderType providerType = settings != null ? settings.providerType : null;
                if (providerType == null) {
                    // Both null settings and a null type fall back to OpenAiCompatible, whose
                    // defaultModel then becomes the selected model when none is stored.
                    providerType = ProviderType.OpenAiCompatible;
                }

                String bestProviderType = providerType.id;
                String selectedModel = settings != null ? settings.modelId : null;
                if (selectedModel == null) selectedModel = providerType.defaultModel;

                Collection manualModelsCleared =
                        settings != null ? settings.manualModelIds : null;

                // A null or empty manual list becomes a single-element list made by ha.d_2.D from
                // the selected model. Example: null settings gives
                // [OpenAiCompatible.defaultModel].
                if (manualModelsCleared != null) {
                    if (manualModelsCleared.isEmpty()) {
                        manualModelsCleared = null;
                    }
                    if (manualModelsCleared == null) {
                        manualModelsCleared = ha.d_2.D(selectedModel);
                    }
                } else {
                    manualModelsCleared = ha.d_2.D(selectedModel);
                }

                List availableModels =
                        settings != null ? settings.cachedModels : null;

                if (availableModels == null) {
                    availableModels = kotlin.collections.EmptyList.INSTANCE;
                }

                // Combine lists
                ArrayList combinedSet = p8.m_2.o0(availableModels, manualModelsCleared);
                int initialCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(combinedSet, 10);
                
                ArrayList cleanedSet = new ArrayList(initialCapacity);
                for (Object item : (ArrayList) combinedSet) {
                    TextHelpers.addParsedLine((String) item, cleanedSet);
                }

                // Keep non-empty entries
                ArrayList filteredNonBlank = new ArrayList();
                for (Object rawItem : (ArrayList) cleanedSet) {
                    String normalized = (String) rawItem;
                    // Only zero-length strings are dropped here, and the survivors go through
                    // p8.m_2.Z to form the known-model list.
                    if (((CharSequence) normalized).length() > 0) {
                        filteredNonBlank.add(rawItem);
                    }
                }
                List uniqueModels = p8.m_2.Z(filteredNonBlank);

                // Enabled models, limited to the known ones
                List enabledModels;
                // An enabled id survives only if it is non-empty and appears in the known list.
                // Example: enabled [x, y] with known [x, z] gives [x]. Without settings, the
                // enabled list is just the selected model.
                if (settings != null) {
                    Iterable rawEnabledModels = settings.enabledModelIds;
                    int setCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(rawEnabledModels, 10);
                    ArrayList mappedSet = new ArrayList(setCapacity);
                    for (String itemStr : (Iterable<String>) rawEnabledModels) {
                        TextHelpers.addParsedLine(itemStr, mappedSet);
                    }
                    ArrayList filtered = new ArrayList();
                    for (Object item : mappedSet) {
                        String s = (String) item;
                        // contains is called on a List, so each enabled id costs a linear scan of
                        // the known models.
                        if (((CharSequence) s).length() > 0 && uniqueModels.contains(s)) {
                            filtered.add(item);
                        }
                    }
                    enabledModels = p8.m_2.Z(filtered);
                } else {
                    enabledModels = ha.d_2.D(selectedModel);
                }

                // A missing provider id falls back to the provider type's id. The result is passed
                // both as the second and as the last editor argument.
                CharSequence providerId = settings != null ? settings.providerId : null;
                if (providerId == null) providerId = bestProviderType;

                CharSequence name = settings != null ? settings.name : null;
                if (name == null) name = "";

                CharSequence apiKey = settings != null ? settings.apiKey : null;
                if (apiKey == null) apiKey = "";

                CharSequence baseUrl = settings != null ? settings.baseUrl : null;
                if (baseUrl == null) baseUrl = providerType.defaultBaseUrl;

                CharSequence separator = "\n";
                // The joined text uses only the manual list (or its selected-model fallback), not
                // the merged list, with one id per line.
                String discoveredJoined = p8.m_2.j0(manualModelsCleared, separator, null, null, null, 62);

                List customHeaders = settings != null ? settings.customHeaders : null;
                if (customHeaders == null) customHeaders = kotlin.collections.EmptyList.INSTANCE;

                // The editor receives the raw cached list, not the normalized and filtered one
                // built above.
                List cachedModels = settings != null ? settings.cachedModels : null;
                if (cachedModels == null) cachedModels = kotlin.collections.EmptyList.INSTANCE;

                boolean basicMode = settings != null ? settings.basicFunctionCallingCompatibilityMode : false;

                // The editor's flag is true exactly when settings were supplied.
                boolean isEnabled = settings != null;

                return new ProviderConfigEditor(
                        settings,
                        (String) providerId,
                        (String) name,
                        bestProviderType,
                        (String) apiKey,
                        (String) baseUrl,
                        discoveredJoined,
                        customHeaders,
                        cachedModels,
                        enabledModels,
                        basicMode,
                        isEnabled,
                        (String) providerId);
        }
    }
}
