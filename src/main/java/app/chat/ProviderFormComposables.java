/*
 * Jetpack Compose functions that draw the form for editing one language-model provider: its id,
 * request format, compatibility switch, model list, custom request headers and provider picker.
 * providerForm is the entry point: it reads a ProviderConfigEditor, checks the trimmed provider id
 * against the ids already taken, stacks themed sections through card, and places hint texts
 * between them. It picks the request-format label and the model hint from the editor's provider
 * type and base URL. The smaller functions nest inside each other: customHeadersSection builds one
 * headerRow per header, headerRow lays out two labeledField inputs, and modelList draws two
 * selectionChip buttons above one checkbox row per model. Each function takes the composer plus a
 * changed bitmask, and finishes by handing its own arguments to the scope object returned at its
 * end. rememberProviderState creates the editor and keys it on the config id, and filterNonEmpty
 * turns a list of strings into non-empty pieces.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.baimoqilin.aether.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.agent.LlmCustomHeader;
import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.agent.TextHelpers;
import app.agent.ProviderIds;
import app.agent.ActionFunction;
import app.theme.AetherColors;
import app.setup.ComposeSlotLambda;
import app.agentmode.ActionDispatcher;

/**
 * Holds only static functions and two constants. Each changed or dirty bitmask keeps one bit pair
 * per argument, three bits apart: 2 or 4 for the first, 16 or 32 for the second, 128 or 256 for
 * the third, 1024 or 2048 for the fourth, 8192 or 16384 for the fifth. The higher value is added
 * when the composer's test on that argument returns true, and the lower value otherwise.
 */
public abstract class ProviderFormComposables {
    public static final int defaultValue;
    /**
     * Shared accent color. It paints the text-field cursor in labeledField, the enabled chip text
     * and background in selectionChip, and the loading spinner in modelList, so changing it
     * restyles all three.
     */
    public static final long subtleColor;

    static {
        defaultValue = 0;
        subtleColor = i1.s_2.d(4284243036L);
    }

    public static final void compatibilityToggle(boolean checked, d9.c_2 onCheckedChange, p0.p_2 composer, int changed) {
        composer.Z(1244429215);
        int dirty = changed | (composer.g(checked) ? 4 : 2) | (composer.h(onCheckedChange) ? 32 : 16);
        // Mask 19 covers bit 0 and the low bit of each argument pair. For example, changed 0 with
        // both argument tests false gives dirty 2|16 = 18, and 18 & 19 = 18, so the body is
        // bypassed if composer.D() also holds. If checked's test is true, dirty is 4|16 = 20, 20 &
        // 19 = 16, and the row is built in full.
        if ((dirty & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 companion = b1.n_2.a;
            float weight = 1.0f;
            b1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            // The click action captures both arguments, so it is rebuilt when either argument's
            // test set its high bit (dirty & 112 == 32 for the callback, dirty & 14 == 4 for
            // checked) or when nothing has been remembered yet.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 14) == 4);
            Object rememberedValue = composer.M();
            if (invalid || rememberedValue == p0.l_2.a) {
                // This action is built from onCheckedChange and the current checked value and
                // becomes the click handler of the whole row. A tap anywhere on the row, not only
                // on the switch, reaches the callback.
                rememberedValue = new ConnectionAcquireAction(2, onCheckedChange, checked);
                composer.h0(rememberedValue);
            }
            // The clickable row fills the width and is padded by 16 and 14, the same values used
            // by the other section bodies in this file.
            b1.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7, fillMaxWidth, (d9.a_2) rememberedValue, null, false), 16, 14);
            b1.h_2 vertical = b1.b_2.S;
            x.q0_2 rowMeasurePolicy = x.p0_2.a(x.j_2.f, vertical, composer, 54);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padding, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
            a2.i_2 setCompositionLocalMap = a2.k.e;
            p0.d_2.U(setCompositionLocalMap, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            // The weight is the constant 1.0, so this check passes and the cap at Float.MAX_VALUE
            // leaves it at 1.0. The label column then takes all row space that the switch does not
            // use.
            if (!(1.0f > 0.0d)) {
                String message = TextHelpers.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            x.t_2 columnMeasurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int keyHash2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(layoutWeightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
            p0.d_2.U(setCompositionLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), keyHash2)) {
                p4.e_2.k(keyHash2, composer, keyHash2, ifChanged);
            }
            p0.d_2.U(setModifier, materialized2, composer);
            String stringResource = s1.c_2.X(R.string.provider_form_basic_tool_compatibility, composer);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 textStyle = ((m0.f4_2) composer.k(typography)).j;
            m0.c4_2.b(stringResource, null, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
            // The group key and the string resource are picked together from checked, so the "on"
            // label and the "off" label each keep their own key in renderAndMeasure.
            int groupKey = checked ? 449924379 : 449925660;
            int stateText = checked ? R.string.common_on : R.string.common_off;
            String stateLabel = TextHelpers.renderAndMeasure(composer, groupKey, stateText, composer, false);
            j2.i0 textStyle2 = ((m0.f4_2) composer.k(typography)).l;
            m0.c4_2.b(stateLabel, null, AetherColors.current().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
            composer.q(true);
            // 126 keeps bits 1 to 6, which are the pairs for checked and onCheckedChange. The
            // switch takes the same two arguments in the same order, so the bits pass through
            // without shifting.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, composer, dirty & 126);
            composer.q(true);
        }
        // The scope object is returned only when the composer has one. It receives a holder built
        // from the original arguments and the raw changed value, not dirty.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TermuxReadinessLambda(checked, onCheckedChange, changed, 0);
        }
    }

    /**
     * Builds the whole form as a column with 16 between children, in this order: id card, optional
     * id error, type card, format label, compatibility card, its description, model card, model
     * hint. Only the model card receives fetchingModels, onChange and onFetchModels.
     */
    public static final void providerForm(ProviderConfigEditor editor, Set existingIds, boolean fetchingModels, d9.e_2 onFetchModels, d9.c_2 onChange, b1.q_2 modifier, long containerColor, p0.p_2 composer, int changed) {
        e9.k.e("onFetchModels", onFetchModels);
        composer.Z(-1285183564);
        b1.q_2 resolvedModifier;
        // After the fixed 0xb0000 marks the modifier and color pairs, the result equals 599186
        // only when all five tested arguments take their low values (2, 16, 128, 1024, 8192) and
        // bit 0 of changed is clear. Any argument whose test returns true forces the full build.
        if (((changed | (composer.f(editor) ? 4 : 2) | (composer.h(existingIds) ? 32 : 16) | (composer.g(fetchingModels) ? 256 : 128) | (composer.h(onFetchModels) ? 2048 : 1024)
                | (composer.h(onChange) ? 16384 : 8192) | 0xb0000) & 0x92493) == 599186 && composer.D()) {
            composer.R();
            resolvedModifier = modifier;
        } else {
            composer.T();
            b1.n_2 companion = b1.n_2.a;
            // Caller values are kept only when bit 0 of changed is set and composer.B() is false.
            // Otherwise containerColor becomes the theme surface and the modifier becomes the
            // plain companion, replacing what the caller passed.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                resolvedModifier = modifier;
            } else {
                containerColor = AetherColors.current().surface;
                resolvedModifier = companion;
            }
            composer.r();
            ProviderType providerType = editor.getPresetProvider();
            // The in-use test compares the trimmed provider id against existingIds less the edited
            // provider's own stored id (none for a new provider), as canSave does.
            boolean contains = kotlin.collections.SetsKt.minus(existingIds, (Iterable) qa.b_2.V(editor.original != null ? editor.original.providerId : "")).contains(m9.i_2.M0(editor.getProviderId()).toString());
            // The error checks run in a fixed order, and the first match wins: blank id, then the
            // pattern check, then the in-use check. For example, "   " reports "required". An id
            // already in existingIds reports "in use", unless it equals the edited provider's own
            // stored id, which is removed from the set first.
            boolean blank = m9.i_2.u0(editor.getProviderId());
            String idError;
            if (blank) {
                idError = TextHelpers.renderAndMeasure(composer, 1889195023, R.string.provider_form_provider_id_required, composer, false);
            } else {
                String trimmedId = m9.i_2.M0(editor.getProviderId()).toString();
                e9.k.e("value", trimmedId);
                // The pattern is tested on the trimmed id, so leading or trailing spaces alone
                // never make an id invalid. The value check on trimmedId runs before the pattern
                // is applied.
                if (!ProviderIds.ID_PATTERN.d(m9.i_2.M0(trimmedId).toString())) {
                    idError = TextHelpers.renderAndMeasure(composer, 1889198702, R.string.provider_form_provider_id_invalid, composer, false);
                } else if (!contains) {
                    composer.X(-1564219446);
                    composer.q(false);
                    // A valid id that is free leaves idError empty, which the blank test below
                    // treats as "no error line".
                    idError = "";
                } else {
                    idError = TextHelpers.renderAndMeasure(composer, 1889201645, R.string.provider_form_provider_id_in_use, composer, false);
                }
            }
            b1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(resolvedModifier, 1.0f);
            x.b_2 horizontal = x.j_2.a;
            x.t_2 columnMeasurePolicy = x.s_2.a(new x.g_2(16), b1.b_2.U, composer, 6);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(fillMaxWidth, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // The first card shows the section built from the editor with selector 0. Its content
            // is wrapped with its own fixed key, like every card call here.
            card(containerColor, x0.f_2.b(-2090461699, new ProviderFormSection(editor, 0), composer), composer, 48);
            // The error line appears between the first and second cards only when idError is
            // non-blank. It uses a fixed color and is inset by 4, like the hint texts.
            if (m9.i_2.u0(idError)) {
                composer.X(-2093500136);
                composer.q(false);
            } else {
                composer.X(-2093727242);
                j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
                long color = i1.s_2.d(4291974999L);
                m0.c4_2.b(idError, androidx.compose.foundation.layout.a_2.k(companion, 4, 0.0f, 2), color, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 432, 0, 65528);
                composer.q(false);
            }
            // The second card gets the preset provider type read at the top, together with the
            // editor, so it shows the same type that drives the format label below.
            card(containerColor, x0.f_2.b(-838391244, new LambdaDispatcher(providerType, 10, editor), composer), composer, 48);
            // Each of the four provider-type ordinals maps to a group key and its request-format
            // string: 0 to OpenAI Responses, 1 to Chat Completions, 2 to Vertex Express, 3 to
            // Anthropic Messages.
            int ordinal = providerType.ordinal();
            int formatKey;
            int formatText;
            if (ordinal == 0) {
                formatKey = 486672144;
                formatText = R.string.provider_form_request_format_openai_responses;
            } else if (ordinal == 1) {
                formatKey = 486675959;
                formatText = R.string.provider_form_request_format_openai_chat_completions;
            } else if (ordinal == 2) {
                formatKey = 486679886;
                formatText = R.string.provider_form_request_format_vertex_express;
            } else if (ordinal == 3) {
                formatKey = 486683666;
                formatText = R.string.provider_form_request_format_anthropic_messages;
            } else {
                // An ordinal above 3 throws whatever createEmptyLayout returns. Adding a
                // ProviderType constant therefore needs a matching case here before the form can
                // draw it.
                throw TextHelpers.createEmptyLayout(composer, 486670257, false);
            }
            String formatLabel = TextHelpers.renderAndMeasure(composer, formatKey, formatText, composer, false);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 textStyle2 = ((m0.f4_2) composer.k(typography)).l;
            long formatColor = AetherColors.current().text;
            // The inset of 4 is shared by the format label, the compatibility description and the
            // model hint, so all three line up with the id error text.
            float hintPadding = 4;
            m0.c4_2.b(formatLabel, androidx.compose.foundation.layout.a_2.k(companion, hintPadding, 0.0f, 2), formatColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle2, composer, 48, 0, 65528);
            card(containerColor, x0.f_2.b(-1406363467, new ProviderFormSection(editor, 1), composer), composer, 48);
            String stringResource = s1.c_2.X(R.string.provider_form_compatibility_mode_description, composer);
            j2.i0 textStyle3 = ((m0.f4_2) composer.k(typography)).l;
            long descriptionColor = AetherColors.current().text;
            m0.c4_2.b(stringResource, androidx.compose.foundation.layout.a_2.k(companion, hintPadding, 0.0f, 2), descriptionColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle3, composer, 48, 0, 65528);
            card(containerColor, x0.f_2.b(-1974335690, new FormLambda(editor, fetchingModels, onChange, onFetchModels), composer), composer, 48);
            int hintKey;
            int hintText;
            // The hint depends on both the provider type and the current base URL. When a key is
            // required, the user is told that the model picker needs one; otherwise they get the
            // refresh hint.
            if (ProviderIds.requiresApiKey(providerType, editor.getBaseUrl())) {
                hintKey = -2089657004;
                hintText = R.string.provider_form_model_picker_requires_api_key;
            } else {
                hintKey = -2089551976;
                hintText = R.string.provider_form_model_picker_refresh_hint;
            }
            String modelHint = TextHelpers.renderAndMeasure(composer, hintKey, hintText, composer, false);
            j2.i0 textStyle4 = ((m0.f4_2) composer.k(typography)).l;
            long hintColor = AetherColors.current().text;
            m0.c4_2.b(modelHint, androidx.compose.foundation.layout.a_2.k(companion, hintPadding, 0.0f, 2), hintColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle4, composer, 48, 0, 65528);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The holder captures resolvedModifier and containerColor after the default step
            // above, not the values the caller passed.
            scope.d = new MarkdownBlocksOrFormContent(editor, existingIds, fetchingModels, onFetchModels, onChange, resolvedModifier, containerColor, changed);
        }
    }

    public static final void headerRow(LlmCustomHeader header, d9.c_2 onNameChange, d9.c_2 onValueChange, d9.a_2 onRemove, p0.p_2 composer, int changed) {
        composer.Z(-1424234900);
        int dirty = changed | (composer.f(header) ? 4 : 2) | (composer.h(onNameChange) ? 32 : 16) | (composer.h(onValueChange) ? 256 : 128) | (composer.h(onRemove) ? 2048 : 1024);
        // Mask 1171 is bit 0 plus the low bit of all four argument pairs. It equals 1170 only when
        // each test returned its low value (2, 16, 128, 1024) and bit 0 is clear.
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 companion = b1.n_2.a;
            b1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            b1.h_2 vertical = b1.b_2.S;
            x.b_2 horizontal = x.j_2.a;
            // The two fields and the remove button sit in a row with 8 between them, centered on
            // the vertical axis.
            x.q0_2 rowMeasurePolicy = TextHelpers.spacedRowPolicy(8, vertical, composer, 54);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(fillMaxWidth, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, rowMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            String stringResource = s1.c_2.X(R.string.provider_form_header_name, composer);
            String name = header.name;
            x.s0_2 rowScope = x.s0_2.a;
            // The name field takes 0.42 of the width left after the button. Shifting dirty left by
            // 3 moves onNameChange's pair from 16/32 to 128/256, which is labeledField's
            // third-argument slot. The defaults value 16 applies labeledField's keyboard-options
            // default.
            labeledField(stringResource, name, onNameChange, rowScope.a(companion, 0.42f), null, composer, (dirty << 3) & 896, 16);
            // The value field takes the other 0.58. onValueChange already sits at 128/256, so
            // dirty & 896 passes its pair without shifting.
            labeledField(s1.c_2.X(R.string.provider_form_header_value, composer), header.value, onValueChange, rowScope.a(companion, 0.58f), null, composer, dirty & 896, 16);
            // The remove button's callback pair moves from 1024/2048 down to 2/4 through >> 9 &
            // 14, because onRemove is the button's first argument.
            m0.k1_2.d(onRemove, null, false, null, ComposeHelpers.composableLambda15, composer, ((dirty >> 9) & 14) | 196608, 30);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRenderer(header, onNameChange, onValueChange, onRemove, changed, 12);
        }
    }

    /**
     * Draws a padded column with a title row, which holds the label, a summary and an add button,
     * and then, only when headers is non-empty, a column of header rows 10 apart.
     */
    public static final void customHeadersSection(List headers, d9.a_2 onAdd, d9.f_2 onUpdate, d9.c_2 onRemove, p0.p_2 composer, int changed) {
        composer.Z(-1397214264);
        int dirty = changed | (composer.h(headers) ? 4 : 2) | (composer.h(onAdd) ? 32 : 16) | (composer.h(onUpdate) ? 256 : 128) | (composer.h(onRemove) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 companion = b1.n_2.a;
            // The section fills the width and is padded by 16 and 14, like modelList and the
            // compatibility toggle.
            b1.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 16, 14);
            x.d_2 vertical = x.j_2.c;
            b1.g_2 horizontal = b1.b_2.U;
            x.t_2 columnMeasurePolicy = x.s_2.a(vertical, horizontal, composer, 0);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padding, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
            a2.i_2 setCompositionLocalMap = a2.k.e;
            p0.d_2.U(setCompositionLocalMap, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            b1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            b1.h_2 centerVertically = b1.b_2.S;
            x.q0_2 rowMeasurePolicy = x.p0_2.a(x.j_2.f, centerVertically, composer, 54);
            int keyHash2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(fillMaxWidth, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
            p0.d_2.U(setCompositionLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), keyHash2)) {
                p4.e_2.k(keyHash2, composer, keyHash2, ifChanged);
            }
            p0.d_2.U(setModifier, materialized2, composer);
            // The title column gets weight 1.0, so it pushes the add button to the row end. With
            // the constant 1.0 this check passes.
            if (!(1.0f > 0.0d)) {
                String message = TextHelpers.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            x.t_2 columnMeasurePolicy2 = x.s_2.a(vertical, horizontal, composer, 0);
            int keyHash3 = composer.P;
            p0.f1_2 localMap3 = composer.m();
            b1.q_2 materialized3 = b1.a_2.c(layoutWeightElement, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy2, composer);
            p0.d_2.U(setCompositionLocalMap, localMap3, composer);
            if (composer.O || !e9.k.a(composer.M(), keyHash3)) {
                p4.e_2.k(keyHash3, composer, keyHash3, ifChanged);
            }
            p0.d_2.U(setModifier, materialized3, composer);
            String stringResource = s1.c_2.X(R.string.provider_form_custom_request_headers, composer);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 textStyle = ((m0.f4_2) composer.k(typography)).l;
            m0.c4_2.b(stringResource, null, AetherColors.current().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
            String summary;
            // An empty list shows the "optional" text. Otherwise the count comes from a
            // plural-style format with headers.size(), for example 3 headers filling in 3.
            if (headers.isEmpty()) {
                summary = TextHelpers.renderAndMeasure(composer, -1608803520, R.string.common_optional, composer, false);
            } else {
                composer.X(-1608802011);
                summary = s1.c_2.Y(R.string.provider_form_headers_configured_count, new Object[]{headers.size()}, composer);
                composer.q(false);
            }
            j2.i0 textStyle2 = ((m0.f4_2) composer.k(typography)).k_2;
            m0.c4_2.b(summary, null, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
            composer.q(true);
            // The add button's callback pair moves from 16/32 to 2/4 through >> 3 & 14.
            m0.k1_2.d(onAdd, null, false, null, ComposeHelpers.composableLambda14, composer, ((dirty >> 3) & 14) | 196608, 30);
            composer.q(true);
            // The spacer and the list column are drawn only when there is at least one header, so
            // an empty list leaves just the title row.
            if (!headers.isEmpty()) {
                composer.X(-2082649403);
                float gap = 10;
                x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, gap), composer);
                x.t_2 listMeasurePolicy = x.s_2.a(new x.g_2(gap), horizontal, composer, 6);
                int keyHash4 = composer.P;
                p0.f1_2 localMap4 = composer.m();
                b1.q_2 materialized4 = b1.a_2.c(companion, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, listMeasurePolicy, composer);
                p0.d_2.U(setCompositionLocalMap, localMap4, composer);
                if (composer.O || !e9.k.a(composer.M(), keyHash4)) {
                    p4.e_2.k(keyHash4, composer, keyHash4, ifChanged);
                }
                p0.d_2.U(setModifier, materialized4, composer);
                composer.X(-537816708);
                Iterator it = headers.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // The index counts up from 0 and can only turn negative if it wraps past
                    // Integer.MAX_VALUE, in which case this branch throws.
                    if (index < 0) {
                        ha.d_2.Q();
                        throw null;
                    }
                    LlmCustomHeader header = (LlmCustomHeader) next;
                    // The name and value callbacks are rebuilt when onUpdate's pair shows 256,
                    // when the row index changes, or when the header object changes, because each
                    // one captures all three.
                    int updateBits = dirty & 896;
                    boolean nameChanged = updateBits == 256 | composer.d(index) | composer.f(header);
                    Object rememberedValue = composer.M();
                    p0.p0_2 empty = p0.l_2.a;
                    if (nameChanged || rememberedValue == empty) {
                        // Selector 0 builds the name updater and selector 1 the value updater.
                        // Both are tied to this row's index and header.
                        rememberedValue = new KeyValueSetter(onUpdate, index, header, 0);
                        composer.h0(rememberedValue);
                    }
                    d9.c_2 onNameChange = (d9.c_2) rememberedValue;
                    boolean valueChanged = updateBits == 256 | composer.d(index) | composer.f(header);
                    Object rememberedValue2 = composer.M();
                    if (valueChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new KeyValueSetter(onUpdate, index, header, 1);
                        composer.h0(rememberedValue2);
                    }
                    d9.c_2 onValueChange = (d9.c_2) rememberedValue2;
                    // The remove callback captures only onRemove and the index, so it depends just
                    // on bits 7168 equal to 2048 and on the index, not on the header.
                    boolean removeChanged = (dirty & 7168) == 2048 | composer.d(index);
                    Object rememberedValue3 = composer.M();
                    if (removeChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new DeferredStateAction(onRemove, index);
                        composer.h0(rememberedValue3);
                    }
                    // Rows are identified only by their position in the loop. After a removal,
                    // later headers move up one slot, and each slot's callbacks are rebuilt with
                    // the header now found at that index.
                    headerRow(header, onNameChange, onValueChange, (d9.a_2) rememberedValue3, composer, 0);
                    index = nextIndex;
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(-2082085296);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRenderer(headers, onAdd, onUpdate, onRemove, changed, 11);
        }
    }

    /**
     * Draws a full-width column with a background of the given color and a rounded shape of 20,
     * and runs the content lambda inside it.
     */
    public static final void card(long color, x0.a_2 content, p0.p_2 composer, int changed) {
        int dirty;
        composer.Z(1119117381);
        // A parameter's bits are tested only when the caller left that pair as zero. Masks 6 and
        // 48 cover color and content, so bits the caller supplied are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Every caller in this file passes 48 for changed, which sets the content pair. That means
        // the content lambda itself is never tested here.
        if ((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            b1.q_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f), color, c0.e_2.a(20));
            x.t_2 columnMeasurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(background, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            // The content pair moves from 16/32 down to 2/4 through >> 3 & 14 before it is passed
            // to the lambda.
            content.g(composer, (dirty >> 3) & 14);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TimedContentWrapper(color, content, changed);
        }
    }

    /**
     * Draws a fixed gap of height 8.
     */
    public static final void spacer(int changed, p0.p_2 composer) {
        composer.Z(-1386356704);
        // With no argument bits, only changed equal to 0 allows the bypass, so any nonzero changed
        // rebuilds the spacer.
        if (changed == 0 && composer.D()) {
            composer.R();
        } else {
            float height = 8;
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(b1.n_2.a, height), composer);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSlotLambda(changed, 23);
        }
    }

    /**
     * Shows the label, then a clickable row with the selected name and an icon. The dropdown menu
     * built from options is driven by a boolean state held inside this function.
     */
    public static final void providerSelector(String label, String selectedName, List options, d9.c_2 onSelect, p0.p_2 composer, int changed) {
        composer.Z(-869389147);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(selectedName) ? 32 : 16) | (composer.h(options) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            Object rememberedValue = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            // The expanded flag is created once, starting at false, and is stored only when
            // nothing is remembered yet. Later calls reuse the same state even if the other
            // arguments change.
            if (rememberedValue == empty) {
                rememberedValue = p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
                composer.h0(rememberedValue);
            }
            p0.v0_2 expanded = (p0.v0_2) rememberedValue;
            b1.n_2 companion = b1.n_2.a;
            b1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            Object rememberedValue2 = composer.M();
            if (rememberedValue2 == empty) {
                // The click action for the whole column and the menu's close action below both
                // capture the same expanded state, with selectors 7 and 8.
                rememberedValue2 = new StateSetterAction(expanded, 7);
                composer.h0(rememberedValue2);
            }
            b1.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7, fillMaxWidth, (d9.a_2) rememberedValue2, null, false), 16, 14);
            x.t_2 columnMeasurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padding, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
            a2.i_2 setCompositionLocalMap = a2.k.e;
            p0.d_2.U(setCompositionLocalMap, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 textStyle = ((m0.f4_2) composer.k(typography)).l;
            // The label's text bits come from dirty & 14, the label's own pair.
            m0.c4_2.b(label, null, AetherColors.current().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 14, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
            b1.q_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            x.q0_2 rowMeasurePolicy = x.p0_2.a(x.j_2.f, b1.b_2.S, composer, 54);
            int keyHash2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(fillMaxWidth2, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
            p0.d_2.U(setCompositionLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), keyHash2)) {
                p4.e_2.k(keyHash2, composer, keyHash2, ifChanged);
            }
            p0.d_2.U(setModifier, materialized2, composer);
            j2.i0 textStyle2 = ((m0.f4_2) composer.k(typography)).j;
            // selectedName's pair moves from 16/32 down to 2/4 through >> 3 & 14 for the text
            // call.
            m0.c4_2.b(selectedName, null, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, (dirty >> 3) & 14, 0, 65530);
            // The icon's content description is the "choose provider" string.
            m0.c1_2.b(qa.b_2.o(), s1.c_2.X(R.string.provider_form_choose_provider, composer), null, AetherColors.current().text, composer, 0, 4);
            composer.q(true);
            // The current flag value is read here, so the menu is shown or hidden by whatever the
            // click actions last stored.
            boolean booleanValue = (Boolean) expanded.getValue();
            Object rememberedValue3 = composer.M();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateSetterAction(expanded, 8);
                composer.h0(rememberedValue3);
            }
            // The menu content captures options, selectedName, onSelect and the expanded state, so
            // a choice can report through onSelect and reach the same flag.
            m0.q_2.a(booleanValue, (d9.a_2) rememberedValue3, null, 0L, null, null, null, AetherColors.current().menuSurface, 0.0f, 0.0f,
                    x0.f_2.b(-2016513792, new ComposeLambda(options, selectedName, onSelect, expanded), composer), composer, 48, 1916);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRenderer(label, selectedName, options, onSelect, changed, 10);
        }
    }

    /**
     * A labeled text input. It keeps its own text-field state, seeded from value, and reports
     * edits through onValueChange. In defaults, bit 8 means "use the plain modifier" and bit 16
     * means "use the default keyboard options".
     */
    public static final void labeledField(String label, String value, d9.c_2 onValueChange, b1.q_2 modifier, d0.k1_2 keyboardOptions, p0.p_2 composer, int changed, int defaults) {
        composer.Z(-409457761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        // When a default flag is set, that argument's pair is forced to 3072 or 24576, which stops
        // it from being tested. headerRow passes 16, so only the keyboard options take their
        // default there.
        int modifierDefault = defaults & 8;
        b1.q_2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int optionsDefault = defaults & 16;
        d0.k1_2 resolvedOptions = keyboardOptions;
        if (optionsDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.f(keyboardOptions) ? 16384 : 8192;
        }
        // Mask 9363 is bit 0 plus the low bits of the five pairs. It equals 9362 only when every
        // pair is at its low value.
        if ((dirty & 9363) == 9362 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 companion = b1.n_2.a;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // The default keyboard options are d0.k1_2.c. A caller-supplied value is used as it
            // is.
            resolvedOptions = optionsDefault != 0 ? d0.k1_2.c : resolvedOptions;
            // The saved field state is keyed only by the label, and its initial value comes from
            // an object built from value. It is rebuilt when value's pair shows 32 or when nothing
            // is remembered.
            Object[] inputs = {label};
            c8.g_2 saver = p2.w_2.d;
            int valueBits = dirty & 112;
            boolean valueChanged = valueBits == 32;
            Object rememberedValue = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            if (valueChanged || rememberedValue == empty) {
                rememberedValue = new TextStateProvider(value, 1);
                composer.h0(rememberedValue);
            }
            p0.v0_2 fieldState = (p0.v0_2) t3.b_2.p(inputs, saver, (d9.a_2) rememberedValue, composer);
            // This object holds value and fieldState and is passed below with value as its key. It
            // is rebuilt when value's pair or the fieldState instance changes, so a new value from
            // the caller can reach the field state.
            boolean stateChanged = valueBits == 32 | composer.f(fieldState);
            Object rememberedValue2 = composer.M();
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new QueryUpdateCoroutine(value, fieldState, null, 1);
                composer.h0(rememberedValue2);
            }
            p0.d_2.f((d9.e_2) rememberedValue2, value, composer);
            b1.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(resolvedModifier, 1.0f), 16, 14);
            x.t_2 columnMeasurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padding, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, columnMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 textStyle = ((m0.f4_2) composer.k(typography)).l;
            m0.c4_2.b(label, null, AetherColors.current().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 14, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 6), composer);
            // The text shown in the input comes from the field state, not directly from value.
            p2.w_2 fieldValue = (p2.w_2) fieldState.getValue();
            b1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            // The input style copies the theme's j style and recolors it with mutedText. The label
            // above uses the l style in the normal text color.
            j2.i0 inputStyle = j2.i0.a(((m0.f4_2) composer.k(typography)).j, AetherColors.current().mutedText, 0L, null, null, 0L, 0L, null, null, 16777214);
            i1.t0_2 cursorBrush = new i1.t0_2(subtleColor);
            // The edit handler captures onValueChange and fieldState, so it is rebuilt if either
            // changes.
            boolean changeHandlerChanged = composer.f(fieldState) | (dirty & 896) == 256;
            Object rememberedValue3 = composer.M();
            if (changeHandlerChanged || rememberedValue3 == empty) {
                rememberedValue3 = new StateCallback(onValueChange, fieldState, 0);
                composer.h0(rememberedValue3);
            }
            // Shifting dirty left by 6 and masking with 3670016 moves the keyboard-options pair
            // from bits 13–14 to bits 19–20. For example, 16384 becomes 1048576.
            d0.o_2.b(fieldValue, (d9.c_2) rememberedValue3, fillMaxWidth, false, inputStyle, resolvedOptions, null, false, 0, 0, null, null, cursorBrush,
                    x0.f_2.b(-1134521774, new ValueCaptureLambda(label, 7, fieldState), composer), composer, ((dirty << 6) & 3670016) | 384, 221184, 16280);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The holder gets the resolved modifier and options but the original defaults, so a
            // rebuilt call still applies the same default flags.
            scope.d = new PanelCardFieldRestart(label, value, onValueChange, resolvedModifier, resolvedOptions, changed, defaults);
        }
    }

    /**
     * A clickable rounded label, 12 at the corners, whose background and text color depend on
     * enabled. The click is wired only through the enabled flag passed to the clickable modifier.
     */
    public static final void selectionChip(String text, d9.a_2 onClick, boolean enabled, b1.q_2 modifier, p0.p_2 composer, int changed) {
        composer.Z(415972736);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.D()) {
            composer.R();
        } else {
            float cornerSize = 12;
            // The modifier is clipped to the rounded shape before the background is drawn, so the
            // fill follows the corners.
            b1.q_2 clip = ha.d_2.l(modifier, c0.e_2.a(cornerSize));
            long accent = subtleColor;
            // When enabled, the background is derived from the accent with factor 0.1; when
            // disabled, from the theme surface with factor 0.55.
            long background = enabled ? i1.x_2.b(0.1f, accent) : i1.x_2.b(0.55f, AetherColors.current().surface);
            b1.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(6,
                    androidx.compose.foundation.a_2.b(clip, background, i1.s_2.a), onClick, null, enabled), cornerSize, 10);
            y1.c0_2 boxMeasurePolicy = x.p_2.e(b1.b_2.M, false);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padding, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, boxMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).m;
            // When enabled, the text uses the accent directly; when disabled, it uses the theme
            // text color with factor 0.55.
            long textColor = !enabled ? i1.x_2.b(0.55f, AetherColors.current().text) : accent;
            m0.c4_2.b(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 14, 0, 65530);
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The holder passes the arguments in a different order than the function takes them:
            // changed, modifier, onClick, text, enabled.
            scope.d = new FormLambda(changed, modifier, onClick, text, enabled);
        }
    }

    /**
     * Draws a header row (title, summary, and either a spinner or a refresh button) and then, for
     * a non-empty model list, the select-all and clear-all chips followed by one checkbox row per
     * model.
     */
    public static final void modelList(List models, List enabledModels, boolean loading, d9.e_2 onToggleModel, d9.c_2 onSetAll, d9.a_2 onRefresh, p0.p_2 composer, int changed) {
        b1.h_2 vertical = b1.b_2.S;
        composer.Z(-2126187911);
        int dirty = changed | (composer.h(models) ? 4 : 2) | (composer.h(enabledModels) ? 32 : 16) | (composer.g(loading) ? 256 : 128) | (composer.h(onToggleModel) ? 2048 : 1024)
                | (composer.h(onSetAll) ? 16384 : 8192) | (composer.h(onRefresh) ? 131072 : 65536);
        // Mask 74899 is bit 0 plus the low bits of the six pairs. It equals 74898 only when every
        // tested argument took its low value.
        if ((dirty & 74899) == 74898 && composer.D()) {
            composer.R();
        } else {
            b1.n_2 companion = b1.n_2.a;
            b1.q_2 padding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 16, 14);
            x.d_2 verticalArrangement = x.j_2.c;
            b1.g_2 horizontal = b1.b_2.U;
            x.t_2 columnMeasurePolicy = x.s_2.a(verticalArrangement, horizontal, composer, 0);
            int keyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padding, composer);
            a2.l_2.a.getClass();
            a2.j_2 factory = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy, composer);
            a2.i_2 setCompositionLocalMap = a2.k.e;
            p0.d_2.U(setCompositionLocalMap, localMap, composer);
            a2.i_2 ifChanged = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, ifChanged);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            b1.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            x.q0_2 rowMeasurePolicy = x.p0_2.a(x.j_2.f, vertical, composer, 54);
            int keyHash2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(fillMaxWidth, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, rowMeasurePolicy, composer);
            p0.d_2.U(setCompositionLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), keyHash2)) {
                p4.e_2.k(keyHash2, composer, keyHash2, ifChanged);
            }
            p0.d_2.U(setModifier, materialized2, composer);
            x.s0_2 rowScope = x.s0_2.a;
            b1.q_2 weight = rowScope.a(companion, 1.0f);
            x.t_2 columnMeasurePolicy2 = x.s_2.a(verticalArrangement, horizontal, composer, 0);
            int keyHash3 = composer.P;
            p0.f1_2 localMap3 = composer.m();
            b1.q_2 materialized3 = b1.a_2.c(weight, composer);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, columnMeasurePolicy2, composer);
            p0.d_2.U(setCompositionLocalMap, localMap3, composer);
            if (composer.O || !e9.k.a(composer.M(), keyHash3)) {
                p4.e_2.k(keyHash3, composer, keyHash3, ifChanged);
            }
            p0.d_2.U(setModifier, materialized3, composer);
            String stringResource = s1.c_2.X(R.string.provider_form_model_list, composer);
            p0.e2_2 typography = m0.g4.a;
            j2.i0 textStyle = ((m0.f4_2) composer.k(typography)).l;
            m0.c4_2.b(stringResource, null, AetherColors.current().text, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
            String summary;
            // With no models the summary reads "no models loaded". Otherwise it formats the
            // enabled count and then the total, for example 2 of 5.
            if (models.isEmpty()) {
                summary = TextHelpers.renderAndMeasure(composer, -1145541614, R.string.provider_form_no_models_loaded, composer, false);
            } else {
                composer.X(-1145432277);
                summary = s1.c_2.Y(R.string.provider_form_models_enabled_count, new Object[]{enabledModels.size(), models.size()}, composer);
                composer.q(false);
            }
            j2.i0 textStyle2 = ((m0.f4_2) composer.k(typography)).k_2;
            m0.c4_2.b(summary, null, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
            composer.q(true);
            // While loading, a spinner of size 24 in the accent color replaces the refresh button,
            // so a refresh cannot be started again from here.
            if (loading) {
                composer.X(-1319433259);
                m0.s2_2.a(androidx.compose.foundation.layout.c_2.k(companion, 24), subtleColor, 2, 0L, 0, composer, 438, 24);
                composer.q(false);
            } else {
                composer.X(-1319223947);
                // onRefresh's pair moves from 65536/131072 down to 2/4 through >> 15 & 14.
                m0.k1_2.d(onRefresh, null, false, null, ComposeHelpers.composableLambda13, composer, ((dirty >> 15) & 14) | 196608, 30);
                composer.q(false);
            }
            composer.q(true);
            if (!models.isEmpty()) {
                composer.X(1151807091);
                float sectionGap = 10;
                x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, sectionGap), composer);
                b1.q_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                float itemGap = 8;
                // The chips sit in a row with 8 between them, and each takes weight 1.0, so they
                // share the width equally.
                x.q0_2 chipRowMeasurePolicy = x.p0_2.a(new x.g_2(itemGap), b1.b_2.R, composer, 6);
                int keyHash4 = composer.P;
                p0.f1_2 localMap4 = composer.m();
                b1.q_2 materialized4 = b1.a_2.c(fillMaxWidth2, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, chipRowMeasurePolicy, composer);
                p0.d_2.U(setCompositionLocalMap, localMap4, composer);
                if (composer.O || !e9.k.a(composer.M(), keyHash4)) {
                    p4.e_2.k(keyHash4, composer, keyHash4, ifChanged);
                }
                p0.d_2.U(setModifier, materialized4, composer);
                String selectAllLabel = s1.c_2.X(R.string.provider_form_select_all_models, composer);
                int setAllBits = 57344 & dirty;
                boolean selectAllChanged = setAllBits == 16384;
                Object rememberedValue = composer.M();
                p0.p0_2 empty = p0.l_2.a;
                if (selectAllChanged || rememberedValue == empty) {
                    rememberedValue = new SuggestionEmitter(onSetAll, 8);
                    composer.h0(rememberedValue);
                }
                // Select-all is enabled only while enabledModels is smaller than models. The check
                // compares sizes only: with 3 models and 3 enabled entries it is disabled, even if
                // those entries are not the same names.
                selectionChip(selectAllLabel, (d9.a_2) rememberedValue, enabledModels.size() < models.size(), rowScope.a(companion, 1.0f), composer, 0);
                String clearAllLabel = s1.c_2.X(R.string.provider_form_clear_all_models, composer);
                boolean clearAllChanged = setAllBits == 16384;
                Object rememberedValue2 = composer.M();
                if (clearAllChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new SuggestionEmitter(onSetAll, 9);
                    composer.h0(rememberedValue2);
                }
                // Clear-all is enabled whenever enabledModels has any entry. Both chips capture
                // only onSetAll, with selectors 8 and 9.
                selectionChip(clearAllLabel, (d9.a_2) rememberedValue2, !enabledModels.isEmpty(), rowScope.a(companion, 1.0f), composer, 0);
                composer.q(true);
                x.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, sectionGap), composer);
                x.t_2 listMeasurePolicy = x.s_2.a(new x.g_2(6), horizontal, composer, 6);
                int keyHash5 = composer.P;
                p0.f1_2 localMap5 = composer.m();
                b1.q_2 materialized5 = b1.a_2.c(companion, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, listMeasurePolicy, composer);
                p0.d_2.U(setCompositionLocalMap, localMap5, composer);
                if (composer.O || !e9.k.a(composer.M(), keyHash5)) {
                    p4.e_2.k(keyHash5, composer, keyHash5, ifChanged);
                }
                p0.d_2.U(setModifier, materialized5, composer);
                composer.X(2014001219);
                // The loop casts models to List<String>, so a non-string element fails when it is
                // read.
                for (String model : (List<String>) models) {
                    b1.q_2 fillMaxWidth3 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    int toggleBits = dirty & 7168;
                    boolean toggleChanged = toggleBits == 2048;
                    // The row's click action captures enabledModels, so it is also rebuilt when
                    // that list instance changes. The checkbox callback below does not capture it.
                    boolean rowChanged = composer.f(model) | toggleChanged | composer.h(enabledModels);
                    Object rememberedValue3 = composer.M();
                    if (rowChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new StateUpdateAction(onToggleModel, model, enabledModels, 2);
                        composer.h0(rememberedValue3);
                    }
                    b1.q_2 padding2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(7, fillMaxWidth3,
                            (d9.a_2) rememberedValue3, null, false), 0.0f, 2, 1);
                    x.q0_2 itemMeasurePolicy = x.p0_2.a(x.j_2.a, vertical, composer, 48);
                    int keyHash6 = composer.P;
                    p0.f1_2 localMap6 = composer.m();
                    b1.q_2 materialized6 = b1.a_2.c(padding2, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 itemFactory = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(itemFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, itemMeasurePolicy, composer);
                    p0.d_2.U(a2.k.e, localMap6, composer);
                    a2.i_2 ifChanged2 = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), keyHash6)) {
                        p4.e_2.k(keyHash6, composer, keyHash6, ifChanged2);
                    }
                    p0.d_2.U(a2.k.d, materialized6, composer);
                    // The checkbox state is whether enabledModels contains the model. The row
                    // click and the checkbox change both report through onToggleModel.
                    boolean contains = enabledModels.contains(model);
                    boolean checkChanged = toggleBits == 2048 | composer.f(model);
                    Object rememberedValue4 = composer.M();
                    if (checkChanged || rememberedValue4 == empty) {
                        rememberedValue4 = new ActionFunction(22, onToggleModel, model, false);
                        composer.h0(rememberedValue4);
                    }
                    m0.e0_2.a(contains, (d9.c_2) rememberedValue4, null, false, null, composer, 0);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.o(companion, itemGap), composer);
                    j2.i0 textStyle3 = ((m0.f4_2) composer.k(m0.g4.a)).k_2;
                    m0.c4_2.b(model, null, AetherColors.current().mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 65530);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(1153713715);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModelListWrapper(models, enabledModels, loading, onToggleModel, onSetAll, onRefresh, changed);
        }
    }

    /**
     * Passes each string to splitInto, which adds its pieces to one list, and keeps only pieces
     * with at least one character. An empty input list gives an empty list to the final call.
     */
    public static final List filterNonEmpty(List list) {
        // The size hint is the input count, or 10 when that count is not available. It only sets
        // the starting capacity.
        ArrayList parts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TextHelpers.splitInto((String) it.next(), parts);
        }
        ArrayList nonEmpty = new ArrayList<>();
        // Empty pieces are dropped here, whatever splitInto produces.
        for (Object obj : parts) {
            if (((String) obj).length() > 0) {
                nonEmpty.add(obj);
            }
        }
        return p8.m_2.Z(nonEmpty);
    }

    /**
     * Creates or restores the editor for a provider config. Passing null, as for a new provider,
     * keys the saved state on a null id.
     */
    public static final ProviderConfigEditor rememberProviderState(LlmProviderConfig llmProviderConfig, p0.p_2 composer) {
        // The key array holds only the config id, so configs that share an id share the same key.
        Object[] inputs = {llmProviderConfig != null ? llmProviderConfig.id : null};
        c8.g_2 saver = t0.k.m(new ComposeSlotLambda(22), new ActionDispatcher(16, llmProviderConfig));
        // The factory captures the config and is rebuilt when the config instance changes. The
        // saver is built from a fixed slot and a dispatcher that captures the same config.
        boolean changedInstance = composer.h(llmProviderConfig);
        Object rememberedValue = composer.M();
        if (changedInstance || rememberedValue == p0.l_2.a) {
            rememberedValue = new ProviderConfigFactory(llmProviderConfig, 1);
            composer.h0(rememberedValue);
        }
        // The result is cast to ProviderConfigEditor, which is the type that providerForm reads.
        return (ProviderConfigEditor) t3.b_2.o(inputs, saver, (d9.a_2) rememberedValue, composer, 0, 4);
    }
}
