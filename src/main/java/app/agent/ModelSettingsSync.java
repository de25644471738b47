/*
 * Updates the enabled flag of one provider inside the stored model list and, when that disable
 * removes the current selection, switches the selection to the first available option. invoke
 * makes a fresh instance through s and runs v at once. v reads the stored list and the four
 * selection values, decides from the unchanged list whether the selection came from this provider,
 * writes the updated list and then checks whether the selection survives. All reads and writes go
 * through the one preferences object set as receiver.
 */
package app.agent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import d9.Function2;
import e9.Intrinsics;
import k9.KProperty;

/*
 * Stores the enabled flag of one provider. When a provider is disabled while it
 * held the current selection and that selection no longer matches any model
 * option, the first remaining option becomes the selection.
 */
public final class ModelSettingsSync extends v8.i_2 implements Function2 {
    /**
     * Set only in s, where a fresh instance receives the preferences object that v then reads and
     * writes.
     */
    public Object receiver;
    public final boolean enabled;
    public final String providerId;

    public ModelSettingsSync(boolean enabled, String providerId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.providerId = providerId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModelSettingsSync sync = (ModelSettingsSync) s((j4.b_2) obj, (kotlin.coroutines.Continuation) obj2);
        o8.o_2 unit = o8.o_2.a;
        sync.v(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation s(Object obj, kotlin.coroutines.Continuation continuation) {
        ModelSettingsSync sync = new ModelSettingsSync(this.enabled, this.providerId, continuation);
        sync.receiver = obj;
        return sync;
    }

    @Override
    public final Object v(Object obj) {
        j4.b_2 preferences = (j4.b_2) this.receiver;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s1.c_2.b0(obj);
        j4.d_2 modelsKey = ChatDependencies.PREF_MODELS;
        String modelsJson = (String) preferences.c(modelsKey);
        // A missing models entry is parsed as an empty string.
        if (modelsJson == null) {
            modelsJson = "";
        }
        Iterable configs = ProviderCatalog.parseModels(modelsJson);
        j4.d_2 providerTypeKey = ChatDependencies.PREF_PROVIDER_TYPE;
        String providerTypeName = (String) preferences.c(providerTypeKey);
        ProviderType providerType = CacheClock.providerTypeOf(providerTypeName);
        j4.d_2 apiKeyKey = ChatDependencies.PREF_API_KEY;
        String apiKey = (String) preferences.c(apiKeyKey);
        if (apiKey == null) {
            apiKey = "";
        }
        j4.d_2 baseUrlKey = ChatDependencies.PREF_BASE_URL;
        String baseUrl = (String) preferences.c(baseUrlKey);
        // A missing base URL or model id each falls back to a fixed default after
        // ProviderCatalog.ensureLoaded runs, so the match tests below always compare against a
        // value.
        if (baseUrl == null) {
            CacheClock providerCompanion = ProviderType.DEFAULT;
            CacheClock scopeCompanion = StorageScope.DEFAULT;
            CacheClock fetchCompanion = ModelFetchCallback.DEFAULT;
            ProviderCatalog.ensureLoaded();
            CacheClock defaultsCompanion = ProviderDefaults.DEFAULT;
            baseUrl = "https://api.openai.com/v1";
        }
        j4.d_2 modelIdKey = ChatDependencies.PREF_MODEL_ID;
        String modelId = (String) preferences.c(modelIdKey);
        if (modelId == null) {
            CacheClock providerCompanion = ProviderType.DEFAULT;
            CacheClock scopeCompanion = StorageScope.DEFAULT;
            CacheClock fetchCompanion = ModelFetchCallback.DEFAULT;
            ProviderCatalog.ensureLoaded();
            CacheClock defaultsCompanion = ProviderDefaults.DEFAULT;
            modelId = "gpt-5.4";
        }
        // Takes the first config whose id equals providerId; with none, selectionUsedProvider
        // stays false and the selection is never moved.
        Iterator it = configs.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.a(((LlmProviderConfig) next).id, this.providerId)) {
                break;
            }
        }
        LlmProviderConfig currentConfig = (LlmProviderConfig) next;
        boolean matched = false;
        // The selection counts as using this provider only when the provider type matches, API key
        // and base URL agree after M0, and the model id after M0 is among
        // ProviderCatalog.modelsFor of the config. This is judged before the flag changes.
        if (currentConfig != null) {
            KProperty[] properties = ProviderKeyResolver.PROPERTIES;
            if (currentConfig.providerType == providerType && Intrinsics.a(m9.i_2.M0(currentConfig.apiKey).toString(), m9.i_2.M0(apiKey).toString()) && Intrinsics.a(m9.i_2.M0(currentConfig.baseUrl).toString(), m9.i_2.M0(baseUrl).toString()) && ProviderCatalog.modelsFor(currentConfig).contains(m9.i_2.M0(modelId).toString())) {
                matched = true;
            }
        }
        boolean selectionUsedProvider = matched;
        // Every config with the target id gets the new flag, not only the first; the list is
        // written back before the selection check.
        ArrayList updatedConfigs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(configs, 10));
        Iterator it2 = configs.iterator();
        while (it2.hasNext()) {
            LlmProviderConfig config = (LlmProviderConfig) it2.next();
            String id = this.providerId;
            if (Intrinsics.a(config.id, id)) {
                config = LlmProviderConfig.copy$default(config, null, null, null, null, null, null, null, this.enabled, 0L, 30719);
            }
            updatedConfigs.add(config);
        }
        preferences.e(modelsKey, ProviderCatalog.encode(updatedConfigs));
        List<ProviderModelOption> options = ProviderCatalog.toOptions(updatedConfigs);
        boolean found = false;
        if (!options.isEmpty()) {
            for (ProviderModelOption option : options) {
                KProperty[] properties = ProviderKeyResolver.PROPERTIES;
                if (option.providerType == providerType && Intrinsics.a(m9.i_2.M0(option.apiKey).toString(), m9.i_2.M0(apiKey).toString()) && Intrinsics.a(m9.i_2.M0(option.baseUrl).toString(), m9.i_2.M0(baseUrl).toString()) && Intrinsics.a(m9.i_2.M0(option.modelId).toString(), m9.i_2.M0(modelId).toString())) {
                    found = true;
                    break;
                }
            }
        }
        boolean selectionStillAvailable = found;
        ProviderModelOption firstOption = (ProviderModelOption) p8.m_2.f0(options);
        // Only a disable can move the selection. Example: provider p is disabled, the stored model
        // came from p, and no option built from the updated configs matches the four stored
        // values; the four preferences then take the first option's values. Enabling, a selection
        // from another provider, or an empty option list leaves them untouched.
        if (!this.enabled && selectionUsedProvider && !selectionStillAvailable && firstOption != null) {
            preferences.e(providerTypeKey, firstOption.providerType.id);
            preferences.e(apiKeyKey, firstOption.apiKey);
            preferences.e(baseUrlKey, firstOption.baseUrl);
            preferences.e(modelIdKey, firstOption.modelId);
        }
        return o8.o_2.a;
    }
}
