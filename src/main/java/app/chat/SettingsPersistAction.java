/*
 * No-argument settings action that saves the settings form's current state through
 * SaveSettingsAdapter and then runs $onSaved, with kind choosing the variant. Kind 1 hands every
 * captured field to SettingsScreens.persistAndExit. Kind 0, kind 2 and any other kind build a
 * 23-slot value array inline. The provider, key, endpoint and model slots come from a profile
 * derived from $states, each falling back to a constructor default. The remaining slots are read
 * from the nineteen mutable states, some parsed or clamped first. The super call also receives a
 * function name and signature that depend on kind.
 */
package app.chat;

import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.agent.AgentConfigCodec;
import java.util.List;

public final class SettingsPersistAction extends e9.i_2 implements d9.a_2 {
    // JVM descriptor of the referenced settings functions' parameters
    private static final String REFERENCE_PARAMETERS = "(Ljava/util/List;Lkotlin/jvm/functions/FunctionN;Lcom/example/aether/data/LlmProvider;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + "Landroidx/compose/runtime/MutableState;"
            + ")V";

    public final int kind;
    /**
     * Source of the saved profile: p8.m_2.f0 is applied to it, and a null result makes all four
     * profile slots fall back to the defaults below.
     */
    public final List $states;
    public final SaveSettingsAdapter $saveAdapter;
    /**
     * These four defaults are used field by field, each only when the profile is null or that
     * field of the profile is null.
     */
    public final ProviderType $defaultSettings;
    public final String $defaultApiKey;
    public final String $defaultEndpoint;
    public final String $defaultModelName;
    /**
     * Run after the adapter call in both inline branches.
     */
    public final d9.a_2 $onSaved;
    /**
     * Each state fills one slot in a(), in declaration order: $providerState goes to slot 4,
     * $modelState to slot 5, and so on, with $tagState at slot 22.
     */
    public final p0.v0_2 $providerState;
    public final p0.v0_2 $modelState;
    public final p0.v0_2 $apiKeyState;
    public final p0.v0_2 $systemPromptState;
    public final p0.v0_2 $streamingState;
    public final p0.v0_2 $toolsEnabledState;
    public final p0.v0_2 $temperatureState;
    public final p0.v0_2 $memoryEnabledState;
    public final p0.v0_2 $maxTokensState;
    public final p0.v0_2 $voiceEnabledState;
    public final p0.v0_2 $stopSequencesState;
    public final p0.v0_2 $debugEnabledState;
    public final p0.v0_2 $responseFormatState;
    public final p0.v0_2 $timeoutState;
    public final p0.v0_2 $retryState;
    public final p0.v0_2 $nameState;
    public final p0.v0_2 $descriptionState;
    public final p0.v0_2 $notesState;
    public final p0.v0_2 $tagState;

    /**
     * kind, the last argument, picks both the name passed to super and the branch a() takes. The
     * nineteen states are stored in the same order as the MutableState entries of the descriptor.
     */
    public SettingsPersistAction(List list, SaveSettingsAdapter saveSettingsAdapter, ProviderType providerType, String str, String str2, String str3, d9.a_2 function0, p0.v0_2 mutableState, p0.v0_2 mutableState2, p0.v0_2 mutableState3, p0.v0_2 mutableState4, p0.v0_2 mutableState5, p0.v0_2 mutableState6, p0.v0_2 mutableState7, p0.v0_2 mutableState8, p0.v0_2 mutableState9, p0.v0_2 mutableState10, p0.v0_2 mutableState11, p0.v0_2 mutableState12, p0.v0_2 mutableState13, p0.v0_2 mutableState14, p0.v0_2 mutableState15, p0.v0_2 mutableState16, p0.v0_2 mutableState17, p0.v0_2 mutableState18, p0.v0_2 mutableState19, int kind) {
        // The signature is "SettingsScreen$" plus the name plus the descriptor. For kind 1 it
        // starts SettingsScreen$persistAndExit followed by the descriptor.
        super(0, e9.j_2.class, referenceName(kind), "SettingsScreen$" + referenceName(kind) + REFERENCE_PARAMETERS, 0);
        this.kind = kind;
        this.$states = list;
        this.$saveAdapter = saveSettingsAdapter;
        this.$defaultSettings = providerType;
        this.$defaultApiKey = str;
        this.$defaultEndpoint = str2;
        this.$defaultModelName = str3;
        this.$onSaved = function0;
        this.$providerState = mutableState;
        this.$modelState = mutableState2;
        this.$apiKeyState = mutableState3;
        this.$systemPromptState = mutableState4;
        this.$streamingState = mutableState5;
        this.$toolsEnabledState = mutableState6;
        this.$temperatureState = mutableState7;
        this.$memoryEnabledState = mutableState8;
        this.$maxTokensState = mutableState9;
        this.$voiceEnabledState = mutableState10;
        this.$stopSequencesState = mutableState11;
        this.$debugEnabledState = mutableState12;
        this.$responseFormatState = mutableState13;
        this.$timeoutState = mutableState14;
        this.$retryState = mutableState15;
        this.$nameState = mutableState16;
        this.$descriptionState = mutableState17;
        this.$notesState = mutableState18;
        this.$tagState = mutableState19;
    }

    /**
     * Kind 1 maps to persistAndExit and kind 2 to persistAndReplayFollowUpOnboarding. Kind 0 and
     * any unlisted value fall to persistAndReplayOnboarding.
     */
    private static String referenceName(int kind) {
        switch (kind) {
            case 1:
                return "persistAndExit";
            case 2:
                return "persistAndReplayFollowUpOnboarding";
            default:
                return "persistAndReplayOnboarding";
        }
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    // The profile may be null, which is why each of the four reads below checks it
                    // before reading a field.
                    LlmProviderConfig profile = (LlmProviderConfig) p8.m_2.f0(this.$states);
                    ProviderType provider;
                    // Example: a profile with providerType set but apiKey null gives that provider
                    // with $defaultApiKey. A null profile gives all four defaults.
                    if (profile == null || (provider = profile.providerType) == null) {
                        provider = this.$defaultSettings;
                    }
                    String apiKey;
                    if (profile == null || (apiKey = profile.apiKey) == null) {
                        apiKey = this.$defaultApiKey;
                    }
                    String endpoint;
                    if (profile == null || (endpoint = profile.baseUrl) == null) {
                        endpoint = this.$defaultEndpoint;
                    }
                    String modelName;
                    if (profile == null || (modelName = profile.modelId) == null) {
                        modelName = this.$defaultModelName;
                    }
                    // Slot order is the contract with SaveSettingsAdapter.invoke: slots 0 to 3
                    // hold profile values and slots 4 to 22 come from the states, so inserting or
                    // moving a slot shifts every later one.
                    Object[] values = new Object[23];
                    values[0] = provider;
                    values[1] = apiKey;
                    values[2] = endpoint;
                    values[3] = modelName;
                    // Slots 4 and 5 store the a.I value of the p2.w_2 held in each state without
                    // further processing.
                    values[4] = ((p2.w_2) this.$providerState.getValue()).a.I;
                    values[5] = ((p2.w_2) this.$modelState.getValue()).a.I;
                    // Slot 6 passes $apiKeyState's a.I value through AgentConfigCodec's base-URL
                    // normalizer instead of storing it raw.
                    values[6] = AgentConfigCodec.normalizeTavilyBaseUrl(((p2.w_2) this.$apiKeyState.getValue()).a.I);
                    // Slot 7 passes $systemPromptState's text through m9.i_2.M0, then toIntOrNull,
                    // which gives null when the result is not a valid integer, and hands that
                    // possibly null value to AgentConfigCodec's max-results clamp.
                    values[7] = AgentConfigCodec.clampTavilyMaxResults(kotlin.text.StringsKt.toIntOrNull(m9.i_2.M0(((p2.w_2) this.$systemPromptState.getValue()).a.I).toString()));
                    // Slots 8 to 11 store the state values as they are, with no conversion.
                    values[8] = this.$streamingState.getValue();
                    values[9] = this.$toolsEnabledState.getValue();
                    values[10] = this.$temperatureState.getValue();
                    values[11] = this.$memoryEnabledState.getValue();
                    // Slot 12 is parsed the same way as slot 7 but clamped with
                    // clampMaxToolRounds, so non-numeric text reaches the clamp as null.
                    values[12] = AgentConfigCodec.clampMaxToolRounds(kotlin.text.StringsKt.toIntOrNull(m9.i_2.M0(((p2.w_2) this.$maxTokensState.getValue()).a.I).toString()));
                    // Slots 13 to 22 are stored raw, one per remaining state in field order.
                    values[13] = this.$voiceEnabledState.getValue();
                    values[14] = this.$stopSequencesState.getValue();
                    values[15] = this.$debugEnabledState.getValue();
                    values[16] = this.$responseFormatState.getValue();
                    values[17] = this.$timeoutState.getValue();
                    values[18] = this.$retryState.getValue();
                    values[19] = this.$nameState.getValue();
                    values[20] = this.$descriptionState.getValue();
                    values[21] = this.$notesState.getValue();
                    values[22] = this.$tagState.getValue();
                    // The adapter receives the whole array in one call. $onSaved is reached only
                    // if invoke returns normally, so an exception from the save skips it.
                    this.$saveAdapter.invoke(values);
                    this.$onSaved.a();
                    return o8.o_2.a;
                }
            case 1:
                {
                    // Kind 1 reads nothing here: all twenty-six captured fields go to
                    // SettingsScreens.persistAndExit in constructor order.
                    SettingsScreens.persistAndExit(this.$states, this.$saveAdapter, this.$defaultSettings, this.$defaultApiKey, this.$defaultEndpoint, this.$defaultModelName, this.$onSaved, this.$providerState, this.$modelState, this.$apiKeyState, this.$systemPromptState, this.$streamingState, this.$toolsEnabledState, this.$temperatureState, this.$memoryEnabledState, this.$maxTokensState, this.$voiceEnabledState, this.$stopSequencesState, this.$debugEnabledState, this.$responseFormatState, this.$timeoutState, this.$retryState, this.$nameState, this.$descriptionState, this.$notesState, this.$tagState);
                    return o8.o_2.a;
                }
            default:
                {
                    // Same steps as case 0, so kind 2 and any unlisted kind save the same 23-slot
                    // array.
                    LlmProviderConfig profile = (LlmProviderConfig) p8.m_2.f0(this.$states);
                    ProviderType provider;
                    if (profile == null || (provider = profile.providerType) == null) {
                        provider = this.$defaultSettings;
                    }
                    String apiKey;
                    if (profile == null || (apiKey = profile.apiKey) == null) {
                        apiKey = this.$defaultApiKey;
                    }
                    String endpoint;
                    if (profile == null || (endpoint = profile.baseUrl) == null) {
                        endpoint = this.$defaultEndpoint;
                    }
                    String modelName;
                    if (profile == null || (modelName = profile.modelId) == null) {
                        modelName = this.$defaultModelName;
                    }
                    Object[] values = new Object[23];
                    values[0] = provider;
                    values[1] = apiKey;
                    values[2] = endpoint;
                    values[3] = modelName;
                    values[4] = ((p2.w_2) this.$providerState.getValue()).a.I;
                    values[5] = ((p2.w_2) this.$modelState.getValue()).a.I;
                    values[6] = AgentConfigCodec.normalizeTavilyBaseUrl(((p2.w_2) this.$apiKeyState.getValue()).a.I);
                    values[7] = AgentConfigCodec.clampTavilyMaxResults(kotlin.text.StringsKt.toIntOrNull(m9.i_2.M0(((p2.w_2) this.$systemPromptState.getValue()).a.I).toString()));
                    values[8] = this.$streamingState.getValue();
                    values[9] = this.$toolsEnabledState.getValue();
                    values[10] = this.$temperatureState.getValue();
                    values[11] = this.$memoryEnabledState.getValue();
                    values[12] = AgentConfigCodec.clampMaxToolRounds(kotlin.text.StringsKt.toIntOrNull(m9.i_2.M0(((p2.w_2) this.$maxTokensState.getValue()).a.I).toString()));
                    values[13] = this.$voiceEnabledState.getValue();
                    values[14] = this.$stopSequencesState.getValue();
                    values[15] = this.$debugEnabledState.getValue();
                    values[16] = this.$responseFormatState.getValue();
                    values[17] = this.$timeoutState.getValue();
                    values[18] = this.$retryState.getValue();
                    values[19] = this.$nameState.getValue();
                    values[20] = this.$descriptionState.getValue();
                    values[21] = this.$notesState.getValue();
                    values[22] = this.$tagState.getValue();
                    // As in case 0, the save happens first and $onSaved runs after it.
                    this.$saveAdapter.invoke(values);
                    this.$onSaved.a();
                    return o8.o_2.a;
                }
        }
    }
}
