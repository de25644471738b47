/*
 * Keeps up to four constructor values in shared subject, state, callback and enabled fields, and
 * when g is called with a p0.p_2 composer and an Integer, forwards them to one composable selected
 * by mode. Modes 0, 1, 2 and the default branch each make a single call to a screen or form
 * helper. Mode 3 instead lays out a whole provider form from a ProviderConfigEditor, building
 * field, model-list and header callbacks that it caches in the composer. Each constructor fixes
 * which fields hold which types, so the mode and the field contents must always be set together.
 */
package app.chat;

import com.baimoqilin.aether.R;

import java.util.List;

/**
 * Two-argument body chosen by mode. What subject, state and callback hold depends on mode, and
 * each branch casts them back to the types its constructor stored. Modes 0 and above 3 need a
 * String subject, 1 needs a MarkdownImageSpec state, 2 needs a b1.q_2 state, and 3 needs a
 * ProviderConfigEditor subject.
 */
public final class FormLambda implements d9.e_2 {
    // Selects which composable body this lambda runs.
    public final int mode;
    public final Object subject;
    /**
     * Declared as o8.c_2 and cast to d9.a_2, d9.c_2 or d9.e_2 depending on mode; in mode 3 it
     * holds the second function while state holds the first.
     */
    public final o8.c_2 callback;
    /**
     * Passed straight through in modes 0, 1, 2 and default; in mode 3 it is ORed with the editor's
     * loadingModels flag for the model list.
     */
    public final boolean enabled;
    public final Object state;

    /**
     * Always sets mode 2, with the modifier going into state and the function into callback; the
     * int argument is not stored.
     */
    public FormLambda(int i, b1.q_2 modifier, d9.a_2 function0, String subject, boolean enabled) {
        this.mode = 2;
        this.subject = subject;
        this.callback = function0;
        this.enabled = enabled;
        this.state = modifier;
    }

    /**
     * obj must be a p0.p_2 composer and obj2 a non-null Integer; every mode, including the skip
     * path in mode 3, returns o8.o_2.a.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) this.subject;
                app.agent.ModelCatalogInfo info = (app.agent.ModelCatalogInfo) this.state;
                d9.a_2 function0 = (d9.a_2) this.callback;
                boolean isEnabled = this.enabled;
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                // Modes 0, 1, 2 and default unbox obj2 only as a cast check and pass p0.d_2.Y(1)
                // as the helper's final argument.
                int i = p0.d_2.Y(1);
                SurfaceScreens.modelOptionRow(str, info, isEnabled, function0, composer, i);
                break;
            case 1:
                MarkdownImageSpec spec = (MarkdownImageSpec) this.state;
                String str2 = (String) this.subject;
                d9.c_2 function1 = (d9.c_2) this.callback;
                boolean isEnabled2 = this.enabled;
                p0.p_2 composer2 = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                int i2 = p0.d_2.Y(1);
                ColumnLayoutKt.ImageBlock(spec, str2, isEnabled2, function1, composer2, i2);
                break;
            case 2:
                String str3 = (String) this.subject;
                d9.a_2 function02 = (d9.a_2) this.callback;
                b1.q_2 modifier = (b1.q_2) this.state;
                boolean isEnabled3 = this.enabled;
                p0.p_2 composer3 = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                int i3 = p0.d_2.Y(1);
                ProviderFormComposables.selectionChip(str3, function02, isEnabled3, modifier, composer3, i3);
                break;
            case 3:
                ProviderConfigEditor editor = (ProviderConfigEditor) this.subject;
                d9.c_2 function12 = (d9.c_2) this.state;
                d9.e_2 function2 = (d9.e_2) this.callback;
                int intValue = ((Integer) obj2).intValue();
                p0.p_2 composer4 = (p0.p_2) obj;
                // The form is built unless the low two bits equal 2 and D() is true: intValue 2
                // gives 2 & 3 = 2 and can reach R, while 3 gives 3 and always builds.
                if ((intValue & 3) != 2 || !composer4.D()) {
                    String stringResource = s1.c_2.X(R.string.provider_form_api_key, composer4);
                    // apiType holds getApiKey(); the field's callback is a ProviderEditorUpdater
                    // built with editor and 6, rebuilt only when f(editor) returns true or nothing
                    // is cached yet.
                    String apiType = editor.getApiKey();
                    boolean changedKey = composer4.f(editor);
                    Object rememberedValue = composer4.M();
                    p0.p0_2 empty = p0.l_2.a;
                    if (changedKey || rememberedValue == empty) {
                        rememberedValue = new ProviderEditorUpdater(editor, 6);
                        composer4.h0(rememberedValue);
                    }
                    ProviderFormComposables.labeledField(stringResource, apiType, (d9.c_2) rememberedValue, null, null, composer4, 0, 24);
                    ProviderFormComposables.spacer(0, composer4);
                    String stringResource2 = s1.c_2.X(R.string.provider_form_base_url, composer4);
                    String baseUrl = editor.getBaseUrl();
                    // Only the base URL field gets keyboard options, d0.k1_2(5, 123), and its call
                    // passes 24576 and 8 where the other two fields pass 0 and 24.
                    d0.k1_2 keyboardOptions = new d0.k1_2(5, 123);
                    boolean changedUrl = composer4.f(editor);
                    Object rememberedValue2 = composer4.M();
                    if (changedUrl || rememberedValue2 == empty) {
                        rememberedValue2 = new ProviderEditorUpdater(editor, 5);
                        composer4.h0(rememberedValue2);
                    }
                    ProviderFormComposables.labeledField(stringResource2, baseUrl, (d9.c_2) rememberedValue2, null, keyboardOptions, composer4, 24576, 8);
                    ProviderFormComposables.spacer(0, composer4);
                    String stringResource3 = s1.c_2.X(R.string.provider_form_manual_model_ids, composer4);
                    String modelId = editor.getModelId();
                    boolean changedIds = composer4.f(editor);
                    Object rememberedValue3 = composer4.M();
                    if (changedIds || rememberedValue3 == empty) {
                        rememberedValue3 = new ProviderEditorUpdater(editor, 7);
                        composer4.h0(rememberedValue3);
                    }
                    ProviderFormComposables.labeledField(stringResource3, modelId, (d9.c_2) rememberedValue3, null, null, composer4, 0, 24);
                    ProviderFormComposables.spacer(0, composer4);
                    List availableModels = editor.getAvailableModels();
                    List selectedIds = editor.getCustomModels();
                    // True when models are loading or enabled is true; for example, loading true
                    // with enabled false still gives true, and the result is false only when both
                    // are false.
                    boolean enabled = ((Boolean) editor.loadingModels.getValue()).booleanValue() || this.enabled;
                    // The non-short-circuit | runs both f calls every time, so the callback is
                    // rebuilt when either editor or function12 reports a change, and the number of
                    // f calls never depends on the first result.
                    boolean changed = composer4.f(editor) | composer4.f(function12);
                    Object rememberedValue4 = composer4.M();
                    if (changed || rememberedValue4 == empty) {
                        rememberedValue4 = new LambdaDispatcher(editor, 9, function12);
                        composer4.h0(rememberedValue4);
                    }
                    d9.e_2 function22 = (d9.e_2) rememberedValue4;
                    boolean changed2 = composer4.f(editor) | composer4.f(function12);
                    Object rememberedValue5 = composer4.M();
                    if (changed2 || rememberedValue5 == empty) {
                        // Both model-list callbacks close over function12 taken from state, while
                        // the DispatchLambda below closes over function2 taken from callback.
                        rememberedValue5 = new app.agent.ActionFunction(editor, 21, function12);
                        composer4.h0(rememberedValue5);
                    }
                    d9.c_2 onRemoved = (d9.c_2) rememberedValue5;
                    boolean changed3 = composer4.f(editor) | composer4.f(function2);
                    Object rememberedValue6 = composer4.M();
                    if (changed3 || rememberedValue6 == empty) {
                        rememberedValue6 = new DispatchLambda(editor, 7, function2);
                        composer4.h0(rememberedValue6);
                    }
                    ProviderFormComposables.modelList(availableModels, selectedIds, enabled, function22, onRemoved, (d9.a_2) rememberedValue6, composer4, 0);
                    ProviderFormComposables.spacer(0, composer4);
                    // The list from getModels() is what customHeadersSection receives as its first
                    // argument.
                    List headers = editor.getModels();
                    boolean changed4 = composer4.f(editor);
                    Object rememberedValue7 = composer4.M();
                    if (changed4 || rememberedValue7 == empty) {
                        // The three header callbacks are references bound to this editor's
                        // addCustomHeader(), updateCustomHeader(int, String, String) and
                        // removeCustomHeader(int), named by method and JVM descriptor, and each is
                        // cast through e9.i_2 to the function type its parameter takes.
                        ViewModelAction addRef = new ViewModelAction(0, editor, ProviderConfigEditor.class, "addCustomHeader", "addCustomHeader()V", 0, 0, 16);
                        composer4.h0(addRef);
                        rememberedValue7 = addRef;
                    }
                    d9.a_2 onAdd = (d9.a_2) (e9.i_2) rememberedValue7;
                    boolean changed5 = composer4.f(editor);
                    Object rememberedValue8 = composer4.M();
                    if (changed5 || rememberedValue8 == empty) {
                        rememberedValue8 = new McpServerFunctionRef(3, editor, ProviderConfigEditor.class, "updateCustomHeader", "updateCustomHeader(ILjava/lang/String;Ljava/lang/String;)V", 0, 0);
                        composer4.h0(rememberedValue8);
                    }
                    d9.f_2 onUpdate = (d9.f_2) (e9.i_2) rememberedValue8;
                    boolean changed6 = composer4.f(editor);
                    Object rememberedValue9 = composer4.M();
                    if (changed6 || rememberedValue9 == empty) {
                        DelegateCallback removeRef = new DelegateCallback(1, editor, ProviderConfigEditor.class, "removeCustomHeader", "removeCustomHeader(I)V", 0, 0, 1);
                        composer4.h0(removeRef);
                        rememberedValue9 = removeRef;
                    }
                    ProviderFormComposables.customHeadersSection(headers, onAdd, onUpdate, (d9.c_2) (e9.i_2) rememberedValue9, composer4, 0);
                    break;
                } else {
                    // Skip path: nothing is laid out and no callback is rebuilt.
                    composer4.R();
                    break;
                }
            default:
                String str4 = (String) this.subject;
                String str5 = (String) this.state;
                d9.a_2 function03 = (d9.a_2) this.callback;
                boolean isEnabled4 = this.enabled;
                p0.p_2 composer5 = (p0.p_2) obj;
                ((Integer) obj2).intValue();
                int i5 = p0.d_2.Y(1);
                // Also reached for negative modes and any mode above 3, so state must hold a
                // String here.
                SettingsScreens.InfoRow(str4, str5, isEnabled4, function03, composer5, i5);
                break;
        }
        return o8.o_2.a;
    }

    /**
     * Sets mode from the last argument and does not store i; because state is an Object, it must
     * match the mode: an app.agent.ModelCatalogInfo for mode 0, or a String for any mode that
     * reaches the default branch.
     */
    public FormLambda(String subject, Object state, boolean enabled, d9.a_2 callback, int i, int i2) {
        mode = i2;
        this.subject = subject;
        this.state = state;
        this.enabled = enabled;
        this.callback = callback;
    }

    public FormLambda(MarkdownImageSpec spec, String subject, boolean enabled, d9.c_2 callback, int i) {
        this.mode = 1;
        this.state = spec;
        this.subject = subject;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Mode 3: function1 goes into state and function2 into callback, and the mode 3 branch casts
     * them back from those same fields.
     */
    public FormLambda(ProviderConfigEditor editor, boolean enabled, d9.c_2 function1, d9.e_2 function2) {
        this.mode = 3;
        this.subject = editor;
        this.enabled = enabled;
        this.state = function1;
        this.callback = function2;
    }
}
