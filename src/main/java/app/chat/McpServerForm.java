/*
 * Renders the body of a form for adding or updating an MCP server. It shows a description line,
 * then a segmented selector built from transportTypes and transportTab, then one of two field sets
 * chosen by transportTab.g(). Index 0 shows header entries, a headers hint and a button that
 * submits through onSaveHttp. Index 1 shows environment, command and URL entries, an environment
 * hint, argument entries and a button that submits through onSaveStdio. The caller supplies every
 * state holder; this class passes them to the content builders and submit actions it creates, and
 * isUpdate switches each text between add and save wording.
 */
package app.chat;

import com.baimoqilin.aether.R;

import java.util.List;

import app.agent.McpServerRef;
import app.agent.TextHelpers;
import app.theme.AetherColors;

/**
 * All state arrives through the constructor into final fields, and g may run many times against
 * the same instance, so every value g uses is read from these fields on each pass.
 */
public final class McpServerForm implements d9.e_2 {
    public final p0.v0_2 argsState;
    public final p0.v0_2 commandDraft;
    public final p0.v0_2 envDraft;
    public final p0.v0_2 envKeys;
    public final p0.v0_2 envValues;
    public final p0.v0_2 headerDraft;
    public final p0.v0_2 headerKeys;
    public final p0.v0_2 headerValues;
    /**
     * Only picks between the add and update wording of the description and the button label; it
     * has no effect on which fields are shown or which callback is used.
     */
    public final boolean isUpdate;
    /**
     * Passed unchanged into both submit actions, and checked in their rebuild conditions with
     * composer.h where the other inputs use composer.f.
     */
    public final McpServerRef serverDraft;
    public final p0.v0_2 urlDraft;
    /**
     * Within this class it is handed only to SubmitIfFilledAction, on the index 0 path.
     */
    public final d9.g_2 onSaveHttp;
    /**
     * Within this class it is handed only to FormSubmitAction, on the index 1 path.
     */
    public final d9.j_2 onSaveStdio;
    public final List transportTypes;
    /**
     * The same object goes to SegmentedButtonRowBuilder for the selector row and is read through
     * g() to pick the field set, so both depend on one value.
     */
    public final p0.z0_2 transportTab;

    /**
     * Parameter order differs from field order, and most parameters share the type p0.v0_2, so a
     * swapped argument still compiles but wires the wrong state into the form; callers must follow
     * this exact order.
     */
    public McpServerForm(boolean isUpdate,
                         p0.v0_2 headerKeys,
                         p0.v0_2 headerValues,
                         d9.g_2 onSaveHttp,
                         McpServerRef serverDraft,
                         p0.v0_2 headerDraft,
                         p0.v0_2 envKeys,
                         p0.v0_2 envValues,
                         d9.j_2 onSaveStdio,
                         p0.v0_2 envDraft,
                         p0.v0_2 commandDraft,
                         p0.v0_2 urlDraft,
                         p0.v0_2 argsState,
                         List transportTypes,
                         p0.z0_2 transportTab) {
        this.isUpdate = isUpdate;
        this.headerKeys = headerKeys;
        this.headerValues = headerValues;
        this.onSaveHttp = onSaveHttp;
        this.serverDraft = serverDraft;
        this.headerDraft = headerDraft;
        this.envKeys = envKeys;
        this.envValues = envValues;
        this.onSaveStdio = onSaveStdio;
        this.envDraft = envDraft;
        this.commandDraft = commandDraft;
        this.urlDraft = urlDraft;
        this.argsState = argsState;
        this.transportTypes = transportTypes;
        this.transportTab = transportTab;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        p0.p_2 composer = (p0.p_2) arg0;
        // The body runs unless the low two bits of arg1 equal 2 and composer.D() returns true; in
        // that one case only composer.R() is called. For example, arg1 = 6 gives 6 & 3 = 2, so D()
        // decides, while arg1 = 0 or 1 always runs the body.
        if ((((Integer) arg1).intValue() & 3) != 2 || !composer.D()) {
            boolean isUpdate = this.isUpdate;
            int descriptionStringRes;
            int descriptionStringKey;
            // Each wording pairs its resource id with its own int key, and both go to
            // TextHelpers.stringInGroup together, so the add and update paths never pass the same
            // key.
            if (isUpdate) {
                descriptionStringRes = R.string.settings_update_mcp_server_description;
                descriptionStringKey = -1407840033;
            } else {
                descriptionStringRes = R.string.settings_add_mcp_server_page_description;
                descriptionStringKey = -1407739779;
            }
            String descriptionText = TextHelpers.stringInGroup(
                    composer,
                    descriptionStringKey,
                    descriptionStringRes,
                    composer,
                    false
            );

            // Looked up once here and reused by both branches; the .l style of the resulting
            // m0.f4_2 is used for the description and for each hint text.
            p0.e2_2 typographyKey = m0.g4.a;
            j2.i0 descriptionTextStyle = ((m0.f4_2) composer.k(typographyKey)).l;

            long tonalVariantColor = AetherColors.current().secondaryText;
            // Each hint text below repeats this same call with 4, 0.0F and 2, so the hints get a
            // modifier matching the description's.
            b1.q_2 descriptionModifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, 4, 0.0F, 2);

            // Between this call and the two hint calls, only the text, modifier, colour and style
            // differ; the trailing 48, 0 and 65528 are identical in all three.
            m0.c4_2.b(
                    descriptionText,
                    descriptionModifier,
                    tonalVariantColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    descriptionTextStyle,
                    composer,
                    48,
                    0,
                    65528
            );

            // Fixed gaps separate the parts: 16 after the description, 20 after the selector, and
            // 16 again before each button.
            x.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 16),
                    composer
            );

            // The selector row's content is a SegmentedButtonRowBuilder given transportTypes,
            // transportTab and 1, wrapped by x0.f_2.b under a fixed int key.
            m0.l3_2.b(
                    androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f),
                    0.0f,
                    x0.f_2.b(
                            52990841,
                            new SegmentedButtonRowBuilder(
                                    this.transportTypes,
                                    this.transportTab,
                                    1
                            ),
                            composer
                    ),
                    composer,
                    390
            );

            x.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 20),
                    composer
            );

            // Read after the selector is emitted. Any value other than 0 or 1 emits no fields and
            // no button, only the paired X and q(false) calls of the default case.
            int transportSelectedIndex = this.transportTab.g();
            switch (transportSelectedIndex) {
                case 0: {
                    // Each case starts with composer.X under its own key and ends with
                    // composer.q(false), so all three branches make the same pair of calls around
                    // their content.
                    composer.X(-1406463416);

                    // ComposeContent receives the header key list, the value list and the header
                    // draft, with 16 as its last argument.
                    ComposeHelpers.BottomSheetContainer(
                            x0.f_2.b(
                                    -119321571,
                                    new ComposeContent(
                                            this.headerKeys,
                                            this.headerValues,
                                            this.headerDraft,
                                            16
                                    ),
                                    composer
                            ),
                            composer,
                            6
                    );

                    // Built from the headers hint resource through TextHelpers.spacedString, which
                    // also receives b1.n_2.a and 4.
                    String effectiveHeadersHint = TextHelpers.spacedString(
                            b1.n_2.a,
                            4,
                            composer,
                            R.string.settings_optional_headers_hint,
                            composer
                    );

                    j2.i0 effectiveHeadersHintTextStyle = ((m0.f4_2) composer.k(typographyKey)).l;
                    long subtitleTextColor = AetherColors.current().secondaryText;
                    b1.q_2 headersHintModifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, 4, 0.0F, 2);

                    m0.c4_2.b(
                            effectiveHeadersHint,
                            headersHintModifier,
                            subtitleTextColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            effectiveHeadersHintTextStyle,
                            composer,
                            48,
                            0,
                            65528
                    );

                    x.c_2.b(
                            androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 16),
                            composer
                    );

                    int actionStringRes;
                    int actionStringKey;
                    // Same add or update choice as the description, here between the HTTP save and
                    // add labels, each with its own key for TextHelpers.labelInGroup.
                    if (this.isUpdate) {
                        actionStringRes = R.string.settings_save_http_server;
                        actionStringKey = 1755776918;
                    } else {
                        actionStringRes = R.string.settings_add_http_server;
                        actionStringKey = 1755778709;
                    }

                    String actionLabel = TextHelpers.labelInGroup(
                            composer,
                            actionStringKey,
                            actionStringRes,
                            composer,
                            false
                    );

                    // A new action is built whenever composer.M() returns this sentinel.
                    p0.p0_2 emptyCacheValue = p0.l_2.a;

                    // The checks are joined with | rather than ||, so every composer.f and
                    // composer.h call runs on each pass even after one has returned true; the
                    // stdio branch joins its checks the same way.
                    boolean isKeyChanged = composer.f(this.headerKeys)
                            | composer.f(this.headerValues);
                    boolean isSaveChanged = isKeyChanged | composer.f(this.onSaveHttp);
                    boolean isDraftChanged = isSaveChanged | composer.h(this.serverDraft);
                    boolean isHeaderDraftChanged = isDraftChanged | composer.f(this.headerDraft);

                    // A new action is built only when one of the five inputs (header keys, header
                    // values, onSaveHttp, serverDraft, header draft) reports true, or when M()
                    // returned the sentinel. Otherwise the object from M() is reused, so passes
                    // with unchanged inputs hand the button the same action object. Each new
                    // object is passed to composer.h0.
                    Object effectiveSubmitIfFilledAction = composer.M();
                    if (isHeaderDraftChanged || effectiveSubmitIfFilledAction == emptyCacheValue) {
                        // Captures exactly the five values checked above; any value added to this
                        // constructor must also join that check, or an object from M() holding the
                        // old value would keep being reused.
                        effectiveSubmitIfFilledAction = new SubmitIfFilledAction(
                                this.onSaveHttp,
                                this.serverDraft,
                                this.headerKeys,
                                this.headerValues,
                                this.headerDraft
                        );
                        composer.h0(effectiveSubmitIfFilledAction);
                    }

                    b1.q_2 actionModifier = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f);

                    // The cast to d9.a_2 holds because the value is always the
                    // SubmitIfFilledAction built above or the object M() returned for this slot.
                    // The button gets a full-width modifier from c_2.c(…, 1.0f), false, 384 and 8,
                    // the same as in the stdio branch.
                    ComposeHelpers.ActionButton(
                            actionLabel,
                            (d9.a_2) effectiveSubmitIfFilledAction,
                            actionModifier,
                            false,
                            composer,
                            384,
                            8
                    );

                    composer.q(false);
                    break;
                }
                case 1: {
                    composer.X(-1404661014);

                    // SettingsCardContent receives the environment key and value lists, the
                    // environment draft, the command draft and the URL draft, with 7, so the URL
                    // entry belongs to the stdio field set here.
                    ComposeHelpers.BottomSheetContainer(
                            x0.f_2.b(
                                    -1302024826,
                                    new SettingsCardContent(
                                            this.envKeys,
                                            this.envValues,
                                            this.envDraft,
                                            this.commandDraft,
                                            this.urlDraft,
                                            7
                                    ),
                                    composer
                            ),
                            composer,
                            6
                    );

                    String optionalEnvironmentHint = TextHelpers.spacedString(
                            b1.n_2.a,
                            4,
                            composer,
                            R.string.settings_optional_environment_hint,
                            composer
                    );

                    j2.i0 hintTextStyle = ((m0.f4_2) composer.k(typographyKey)).l;
                    long hintTextColor = AetherColors.current().secondaryText;
                    b1.q_2 staticPaddingModifier = androidx.compose.foundation.layout.a_2.k(b1.n_2.a, 4, 0.0F, 2);

                    m0.c4_2.b(
                            optionalEnvironmentHint,
                            staticPaddingModifier,
                            hintTextColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            hintTextStyle,
                            composer,
                            48,
                            0,
                            65528
                    );

                    x.c_2.b(
                            androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 16),
                            composer
                    );

                    // A second container, placed after the environment hint, holds the entries
                    // SettingsPageContent builds from argsState.
                    ComposeHelpers.BottomSheetContainer(
                            x0.f_2.b(
                                    1930238589,
                                    new SettingsPageContent(this.argsState, 6),
                                    composer
                            ),
                            composer,
                            6
                    );

                    x.c_2.b(
                            androidx.compose.foundation.layout.c_2.e(b1.n_2.a, 16),
                            composer
                    );

                    int submitStringRes;
                    int submitStringKey;
                    // Picks between the stdio save and add labels, each paired with its own key.
                    if (this.isUpdate) {
                        submitStringRes = R.string.settings_save_stdio_server;
                        submitStringKey = 1755908599;
                    } else {
                        submitStringRes = R.string.settings_add_stdio_server;
                        submitStringKey = 1755910422;
                    }

                    String submitText = TextHelpers.labelInGroup(
                            composer,
                            submitStringKey,
                            submitStringRes,
                            composer,
                            false
                    );

                    // Eight inputs feed this chain, one for each FormSubmitAction argument: env
                    // keys, env values, onSaveStdio, serverDraft, env draft, command draft, URL
                    // draft and args.
                    boolean changedEnvKeys = composer.f(this.envKeys)
                            | composer.f(this.envValues);
                    boolean changedOnSave = changedEnvKeys | composer.f(this.onSaveStdio);
                    boolean changedDraft = changedOnSave | composer.h(this.serverDraft);
                    boolean changedEnvDraft = changedDraft | composer.f(this.envDraft);
                    boolean changedCommandDraft = changedEnvDraft | composer.f(this.commandDraft);
                    boolean changedUrlDraft = changedCommandDraft | composer.f(this.urlDraft);
                    boolean changedArgs = changedUrlDraft | composer.f(this.argsState);

                    Object effectiveSubmit = composer.M();
                    // Same rule as the HTTP branch: rebuild on any reported change or on the
                    // sentinel, otherwise reuse what M() returned. Any new argument captured by
                    // FormSubmitAction must be added to the chain above as well.
                    if (changedArgs || effectiveSubmit == p0.l_2.a) {
                        effectiveSubmit = new FormSubmitAction(
                                this.onSaveStdio,
                                this.serverDraft,
                                this.envKeys,
                                this.envValues,
                                this.envDraft,
                                this.commandDraft,
                                this.urlDraft,
                                this.argsState
                        );
                        composer.h0(effectiveSubmit);
                    }

                    b1.q_2 submitModifier = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f);

                    // Differs from the HTTP button only in its label and action.
                    ComposeHelpers.ActionButton(
                            submitText,
                            (d9.a_2) effectiveSubmit,
                            submitModifier,
                            false,
                            composer,
                            384,
                            8
                    );

                    composer.q(false);
                    break;
                }
                default: {
                    // Reached for any g() value other than 0 or 1; it emits nothing between the
                    // paired calls.
                    composer.X(-1400541858);
                    composer.q(false);
                }
            }
        } else {
            // Taken only when arg1's low two bits are 2 and D() returned true.
            composer.R();
        }
        return o8.o_2.a;
    }
}
