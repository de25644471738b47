/*
 * Draws the body of one onboarding stage inside an animated content switch, picking the layout
 * from the ordinal of the ProviderStep it receives. Stage 0 lists four provider formats, each with
 * a select action built from the selection callback and the format state. Stage 1 shows a title
 * for the chosen format, API key and base URL fields over the shared ProviderConfigEditor, and a
 * next button wired to ProviderNextAction and the submit callback. Stage 2 offers model chips, a
 * free-text model field and a start button that acts on the stage state. All inputs are captured
 * once at construction, so every call reads the format, flags and model list as they stood when
 * this instance was built.
 */
package app.chat;

import app.agent.ProviderType;
import app.agent.ProviderIds;
import app.agent.TextHelpers;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import kotlin.jvm.functions.Function0;
import d9.Function1;
import d9.Function2;
import d9.Function4;
import e9.Intrinsics;
import java.util.Iterator;
import java.util.List;
import o8.Unit;
import p0.MutableState;
import r.AnimatedContentScope;

public final class OnboardingStageContent implements Function4 {
    /**
     * Handed to each of the four provider-option actions in stage 0, together with the format
     * state.
     */
    public final Function1 onProviderSelected;
    /**
     * Shared by the stage 0 select actions and the stage 1 next action, and part of the change
     * check for each of those callbacks.
     */
    public final MutableState formatState;
    /**
     * May be null before a format is picked: stage 1 then shows the choose-format title, marks the
     * key optional and keys the next action on -1, and stage 2 keeps the start button disabled.
     */
    public final ProviderType apiFormat;
    /**
     * One editor serves both stages: stage 1 reads the key and base URL from it, stage 2 reads the
     * model id and canSave, and every field and chip callback wraps it.
     */
    public final ProviderConfigEditor draft;
    /**
     * While true, stage 1's button shows the loading label, is disabled and receives true as its
     * loading argument.
     */
    public final boolean loadingModels;
    /**
     * Enables stage 1's button only when loadingModels is false.
     */
    public final boolean canProceed;
    public final Function2 onSubmit;
    /**
     * Suggested model ids; only the first eight become chips, but the whole list is searched to
     * decide whether the text field is left empty.
     */
    public final List models;
    /**
     * Used only by the start-chat action of stage 2.
     */
    public final MutableState stageState;

    /**
     * Parameter order differs from field order: list is the model list, the first state is the
     * format state, the second is the stage state, z is the loading flag and z2 is the proceed
     * flag.
     */
    public OnboardingStageContent(Function1 onProviderSelected, Function2 onSubmit, ProviderType apiFormat, List list, ProviderConfigEditor baseConfig, MutableState mutableState, MutableState mutableState2, boolean z, boolean z2) {
        this.onProviderSelected = onProviderSelected;
        this.formatState = mutableState;
        this.apiFormat = apiFormat;
        this.draft = baseConfig;
        this.loadingModels = z;
        this.canProceed = z2;
        this.onSubmit = onSubmit;
        this.models = list;
        this.stageState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        ProviderStep providerStep = (ProviderStep) obj2;
        p0.p_2 composer = (p0.p_2) obj3;
        ((Integer) obj4).intValue();
        b1.g_2 horizontalAlignment = b1.b_2.U;
        Intrinsics.checkNotNullParameter("$this$AnimatedContent", animatedContentScope);
        Intrinsics.checkNotNullParameter("currentStage", providerStep);
        // Ordinals 0, 1 and 2 each have a case; any other value reaches the default throw.
        int stage = providerStep.ordinal();
        b1.n_2 modifier = b1.n_2.a;
        MutableState formatState = this.formatState;
        p0.p0_2 empty = p0.l_2.a;
        ProviderType apiFormat = this.apiFormat;
        ProviderConfigEditor editor = draft;
        switch (stage) {
            case 0: {
                // Provider choice
                composer.X(-1420555874);
                // Each case opens the same full-width layout sequence, differing only in the
                // number given to x.g_2 (14 here, 18 for the other stages) and the group key
                // passed to composer.X.
                b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                x.b_2 arrangement = x.j_2.a;
                x.t_2 measurePolicy = x.s_2.a(new x.g_2(14), horizontalAlignment, composer, 6);
                int keyHash = composer.P;
                p0.f1_2 localMap = composer.m();
                b1.q_2 columnModifier = b1.a_2.c(fillWidth, composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                composer.b0();
                // Depending on composer.O, the node factory goes to composer.l or composer.k0 is
                // called; the same branch recurs for every layout in this method.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(a2.k.f, measurePolicy, composer);
                p0.d_2.U(a2.k.e, localMap, composer);
                a2.i_2 setKeyHash = a2.k.g;
                if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                    p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                }
                p0.d_2.U(a2.k.d, columnModifier, composer);
                String responsesTitle = s1.c_2.X(R.string.onboarding_provider_openai_responses, composer);
                String responsesSubtitle = s1.c_2.X(R.string.onboarding_provider_openai_responses_subtitle, composer);
                ProviderType responsesFormat = ProviderType.OpenAiResponses;
                Function1 onProviderSelected = this.onProviderSelected;
                // A new action is built only when composer.f reports a change for the callback or
                // the format state, or composer.M returns the empty marker; otherwise the earlier
                // instance from composer.M is reused. Every callback in this method follows this
                // pattern.
                boolean responsesChanged = composer.f(onProviderSelected) | composer.f(formatState);
                Object onResponsesClick = composer.M();
                if (responsesChanged || onResponsesClick == empty) {
                    // Index 0 pairs with OpenAiResponses here; the following options pass 1, 2 and
                    // 3 alongside OpenAiCompatible, VertexExpress and AnthropicMessages, matching
                    // the order in which the options are drawn.
                    onResponsesClick = new CredentialsSelectAction(onProviderSelected, formatState, 0);
                    composer.h0(onResponsesClick);
                }
                OnboardingComponents.ProviderOption(responsesTitle, responsesSubtitle, responsesFormat, (Function0) onResponsesClick, composer, 384);
                String compatibleTitle = s1.c_2.X(R.string.onboarding_provider_openai_chat_completions, composer);
                String compatibleSubtitle = s1.c_2.X(R.string.onboarding_provider_openai_chat_completions_subtitle, composer);
                ProviderType compatibleFormat = ProviderType.OpenAiCompatible;
                boolean compatibleChanged = composer.f(onProviderSelected) | composer.f(formatState);
                Object onCompatibleClick = composer.M();
                if (compatibleChanged || onCompatibleClick == empty) {
                    onCompatibleClick = new CredentialsSelectAction(onProviderSelected, formatState, 1);
                    composer.h0(onCompatibleClick);
                }
                OnboardingComponents.ProviderOption(compatibleTitle, compatibleSubtitle, compatibleFormat, (Function0) onCompatibleClick, composer, 384);
                String vertexTitle = s1.c_2.X(R.string.onboarding_provider_vertex, composer);
                String vertexSubtitle = s1.c_2.X(R.string.onboarding_provider_vertex_subtitle, composer);
                ProviderType vertexFormat = ProviderType.VertexExpress;
                boolean vertexChanged = composer.f(onProviderSelected) | composer.f(formatState);
                Object onVertexClick = composer.M();
                if (vertexChanged || onVertexClick == empty) {
                    onVertexClick = new CredentialsSelectAction(onProviderSelected, formatState, 2);
                    composer.h0(onVertexClick);
                }
                OnboardingComponents.ProviderOption(vertexTitle, vertexSubtitle, vertexFormat, (Function0) onVertexClick, composer, 384);
                String anthropicTitle = s1.c_2.X(R.string.onboarding_provider_anthropic, composer);
                String anthropicSubtitle = s1.c_2.X(R.string.onboarding_provider_anthropic_subtitle, composer);
                ProviderType anthropicFormat = ProviderType.AnthropicMessages;
                boolean anthropicChanged = composer.f(onProviderSelected) | composer.f(formatState);
                Object onAnthropicClick = composer.M();
                if (anthropicChanged || onAnthropicClick == empty) {
                    onAnthropicClick = new CredentialsSelectAction(onProviderSelected, formatState, 3);
                    composer.h0(onAnthropicClick);
                }
                OnboardingComponents.ProviderOption(anthropicTitle, anthropicSubtitle, anthropicFormat, (Function0) onAnthropicClick, composer, 384);
                x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 6), composer);
                // After the four options comes a note, in the AetherColors primary text colour,
                // saying the choice can be changed later in settings.
                String changeLaterText = s1.c_2.X(R.string.onboarding_change_later_settings, composer);
                j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
                m0.c4_2.b(changeLaterText, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                composer.q(true);
                composer.q(false);
                break;
            }
            case 1: {
                // Credentials: API key and base URL
                composer.X(-1417703502);
                b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                x.b_2 arrangement = x.j_2.a;
                x.t_2 measurePolicy = x.s_2.a(new x.g_2(18), horizontalAlignment, composer, 6);
                int keyHash = composer.P;
                p0.f1_2 localMap = composer.m();
                b1.q_2 columnModifier = b1.a_2.c(fillWidth, composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(a2.k.f, measurePolicy, composer);
                p0.d_2.U(a2.k.e, localMap, composer);
                a2.i_2 setKeyHash = a2.k.g;
                if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                    p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                }
                p0.d_2.U(a2.k.d, columnModifier, composer);
                int titleGroupKey;
                int titleRes;
                // A null format shows the choose-format title; each of the four known formats has
                // its own title string and group key, and any other enum value ends in a throw.
                if (apiFormat == null) {
                    titleGroupKey = 1969490023;
                    titleRes = R.string.onboarding_choose_request_format;
                } else {
                    switch (apiFormat) {
                        case OpenAiResponses:
                            titleGroupKey = 1969475432;
                            titleRes = R.string.onboarding_using_openai_responses;
                            break;
                        case OpenAiCompatible:
                            titleGroupKey = 1969479375;
                            titleRes = R.string.onboarding_using_openai_chat_completions;
                            break;
                        case VertexExpress:
                            titleGroupKey = 1969483422;
                            titleRes = R.string.onboarding_using_vertex;
                            break;
                        case AnthropicMessages:
                            titleGroupKey = 1969487073;
                            titleRes = R.string.onboarding_using_anthropic;
                            break;
                        default:
                            throw TextHelpers.createEmptyLayout(composer, 1969473406, false);
                    }
                }
                // Each title is looked up with its own group key through
                // TextHelpers.stringResourceInGroup; the key hint and the button label below use
                // the same pattern.
                String formatTitle = TextHelpers.stringResourceInGroup(composer, titleGroupKey, titleRes, composer, false);
                // Vertex and Anthropic use the secondary accent; the two OpenAI formats and a null
                // format use the main accent.
                boolean alternateColor = apiFormat == ProviderType.VertexExpress || apiFormat == ProviderType.AnthropicMessages;
                OnboardingComponents.StepTitle(formatTitle, alternateColor ? AetherColors.current().secondaryAccent : AetherColors.current().accent, composer, 0);
                String apiKeyLabel = s1.c_2.X(R.string.onboarding_api_key, composer);
                String apiKey = editor.getApiKey();
                int hintGroupKey;
                int hintRes;
                // The key is marked required only when a format is set and
                // ProviderIds.requiresApiKey returns true for it with the current base URL; for
                // example, with no format chosen the hint reads optional whatever the URL.
                if (apiFormat != null && ProviderIds.requiresApiKey(apiFormat, editor.getBaseUrl())) {
                    hintGroupKey = 925318264;
                    hintRes = R.string.onboarding_required_for_this_format;
                } else {
                    hintGroupKey = 925446728;
                    hintRes = R.string.onboarding_optional;
                }
                String apiKeyHint = TextHelpers.stringResourceInGroup(composer, hintGroupKey, hintRes, composer, false);
                boolean apiKeyChanged = composer.f(editor);
                Object onApiKeyChange = composer.M();
                if (apiKeyChanged || onApiKeyChange == empty) {
                    // Kinds 6, 5 and 7 of ProviderEditorUpdater are used for the key, base URL and
                    // model fields; each wraps the same editor and is rebuilt only when composer.f
                    // reports that the editor changed.
                    onApiKeyChange = new ProviderEditorUpdater(editor, 6);
                    composer.h0(onApiKeyChange);
                }
                ConversationStepComposables.OnboardingKeyField(apiKeyLabel, apiKey, apiKeyHint, null, (kotlin.jvm.functions.Function1) onApiKeyChange, composer, 0, 8);
                String baseUrlLabel = s1.c_2.X(R.string.onboarding_base_url, composer);
                String baseUrl = editor.getBaseUrl();
                // The base URL and model fields share these keyboard options; the key field passes
                // null instead.
                d0.k1_2 keyboardOptions = new d0.k1_2(5, 123);
                boolean baseUrlChanged = composer.f(editor);
                Object onBaseUrlChange = composer.M();
                if (baseUrlChanged || onBaseUrlChange == empty) {
                    onBaseUrlChange = new ProviderEditorUpdater(editor, 5);
                    composer.h0(onBaseUrlChange);
                }
                // Unlike the key field, the URL hint is a literal placeholder rather than a string
                // resource.
                ConversationStepComposables.OnboardingKeyField(baseUrlLabel, baseUrl, "https://...", keyboardOptions, (kotlin.jvm.functions.Function1) onBaseUrlChange, composer, 3456, 0);
                boolean loading = loadingModels;
                int nextGroupKey;
                int nextRes;
                if (loading) {
                    nextGroupKey = 1969539392;
                    nextRes = R.string.onboarding_loading_models;
                } else {
                    nextGroupKey = 1969541170;
                    nextRes = R.string.common_next;
                }
                String nextLabel = TextHelpers.stringResourceInGroup(composer, nextGroupKey, nextRes, composer, false);
                // Example: canProceed true with loading true gives a disabled button showing the
                // loading label; only canProceed true and loading false enable it.
                boolean nextEnabled = canProceed && !loading;
                boolean editorChanged = composer.f(editor);
                Function2 onSubmit = this.onSubmit;
                // The format enters the change check as its ordinal, or -1 when null, so picking
                // another format builds a fresh next action holding it.
                boolean nextChanged = editorChanged | composer.f(onSubmit) | composer.d(apiFormat == null ? -1 : apiFormat.ordinal()) | composer.f(formatState);
                Object onNext = composer.M();
                if (nextChanged || onNext == empty) {
                    // ProviderNextAction gets the editor, the submit callback, the format and the
                    // format state, all as they are at this call.
                    onNext = new ProviderNextAction(editor, onSubmit, apiFormat, formatState);
                    composer.h0(onNext);
                }
                ConversationStepComposables.PrimaryButton(nextLabel, null, nextEnabled, (Function0) onNext, loading, composer, 0, 2);
                composer.q(true);
                composer.q(false);
                break;
            }
            case 2: {
                // Model choice
                composer.X(-1414035117);
                b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                x.b_2 arrangement = x.j_2.a;
                x.t_2 measurePolicy = x.s_2.a(new x.g_2(18), horizontalAlignment, composer, 6);
                int keyHash = composer.P;
                p0.f1_2 localMap = composer.m();
                b1.q_2 columnModifier = b1.a_2.c(fillWidth, composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                a2.i_2 setMeasurePolicy = a2.k.f;
                p0.d_2.U(setMeasurePolicy, measurePolicy, composer);
                a2.i_2 setLocalMap = a2.k.e;
                p0.d_2.U(setLocalMap, localMap, composer);
                a2.i_2 setKeyHash = a2.k.g;
                if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                    p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                }
                a2.i_2 setModifier = a2.k.d;
                p0.d_2.U(setModifier, columnModifier, composer);
                // Stage 2 starts with a note that the best models are listed first, followed by a
                // nested layout for the chips.
                String bestModelsText = s1.c_2.X(R.string.onboarding_best_models_first, composer);
                j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
                m0.c4_2.b(bestModelsText, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                b1.q_2 chipsFillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // The chip layout repeats the opening sequence with 10 for x.g_2, reusing the node
                // factory and setters captured for the outer layout.
                x.t_2 chipsMeasurePolicy = x.s_2.a(new x.g_2(10), horizontalAlignment, composer, 6);
                int chipsKeyHash = composer.P;
                p0.f1_2 chipsLocalMap = composer.m();
                b1.q_2 chipsModifier = b1.a_2.c(chipsFillWidth, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, chipsMeasurePolicy, composer);
                p0.d_2.U(setLocalMap, chipsLocalMap, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), chipsKeyHash)) {
                    p4.e_2.k(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
                }
                p0.d_2.U(setModifier, chipsModifier, composer);
                composer.X(995574061);
                List models = this.models;
                // At most eight suggested models are shown as chips
                for (String model : (List<String>) p8.m_2.t0(models, 8)) {
                    // A chip is selected when m9.i_2.M0 applied to the editor's model id equals
                    // the chip's model, compared without regard to case.
                    boolean selected = kotlin.text.StringsKt.equals(m9.i_2.M0(editor.getModelId()).toString(), model, true);
                    boolean chipChanged = composer.f(editor) | composer.f(model);
                    Object onChipClick = composer.M();
                    if (chipChanged || onChipClick == empty) {
                        // DispatchLambda kind 5 wraps the editor and this chip's model; the model
                        // string is part of the change check, so each chip keeps its own action.
                        onChipClick = new DispatchLambda(editor, 5, model);
                        composer.h0(onChipClick);
                    }
                    OnboardingComponents.ModelChip(0, (Function0) onChipClick, model, composer, selected);
                }
                composer.q(false);
                composer.q(true);
                String modelLabel = ComposeStrings.modelLabel(composer);
                // The text field stays empty while the model comes from the suggestions
                String modelValue;
                boolean suggested = false;
                // The search covers the whole list, not only the eight chips, so a match past the
                // eighth entry also empties the field while no chip appears selected.
                Iterator iterator = models.iterator();
                while (iterator.hasNext()) {
                    if (kotlin.text.StringsKt.equals((String) iterator.next(), m9.i_2.M0(editor.getModelId()).toString(), true)) {
                        suggested = true;
                        break;
                    }
                }
                if (suggested) {
                    modelValue = "";
                } else {
                    // An id absent from the list is shown exactly as stored in the editor, without
                    // the M0 step used for matching.
                    modelValue = editor.getModelId();
                }
                String customHelp = s1.c_2.X(R.string.onboarding_or_type_your_own_model, composer);
                d0.k1_2 keyboardOptions = new d0.k1_2(5, 123);
                boolean modelChanged = composer.f(editor);
                Object onModelChange = composer.M();
                if (modelChanged || onModelChange == empty) {
                    onModelChange = new ProviderEditorUpdater(editor, 7);
                    composer.h0(onModelChange);
                }
                ConversationStepComposables.OnboardingKeyField(modelLabel, modelValue, customHelp, keyboardOptions, (kotlin.jvm.functions.Function1) onModelChange, composer, 3072, 0);
                String startChatLabel = s1.c_2.X(R.string.common_start_chat, composer);
                // The start button needs a chosen format and editor.canSave returning true for an
                // empty set; loadingModels and canProceed play no part in this stage.
                boolean canStart = apiFormat != null && editor.canSave(kotlin.collections.EmptySet.INSTANCE);
                MutableState stageState = this.stageState;
                boolean stageChanged = composer.f(stageState);
                Object onStartChat = composer.M();
                if (stageChanged || onStartChat == empty) {
                    // StateAction kind 27 wraps only the stage state; neither the editor nor the
                    // format is passed to it.
                    onStartChat = new StateAction(stageState, 27);
                    composer.h0(onStartChat);
                }
                ConversationStepComposables.PrimaryButton(startChatLabel, null, canStart, (Function0) onStartChat, false, composer, 0, 18);
                composer.q(true);
                composer.q(false);
                break;
            }
            default:
                // Reached for any ordinal other than 0, 1 or 2; the value from
                // TextHelpers.createEmptyLayout is thrown.
                throw TextHelpers.createEmptyLayout(composer, -1015651125, false);
        }
        return Unit.INSTANCE;
    }
}
