/*
 * Bundles fourteen numbered no-argument actions plus a fallback into one callable object. The
 * constructor records a kind and two operands, and a() switches on kind, casts the operands and
 * performs that action. The actions include forwarding a value to a c_2 callback, updating a v0_2
 * state or a ProviderConfigEditor, and starting an activity. Kinds 0 to 13 return o_2.a, while any
 * other kind returns whatever the g_2 call yields.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;

import app.agent.AppLanguage;
import app.agent.AppThemeMode;
import app.agent.ModelFetchCallback;
import app.agent.ProviderModelOption;
import app.agent.TermuxEnvironmentVariable;
import app.agent.TextHelpers;
import d9.a_2;
import d9.c_2;
import d9.e_2;
import m9.g_2;
import o8.o_2;
import p0.v0_2;
import p8.m_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Zero-argument callbacks, selected by kind
public final class DispatchLambda implements a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind is the middle constructor argument, and obj and obj2 become first and second;
     * SettingsCardContent, for example, builds (callback, 10, option).
     */
    public DispatchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                AppUpdateUiState updateState = (AppUpdateUiState) first;
                a_2 onCancel = (a_2) second;
                // The cancel callback is skipped while isDownloading is true, so in that state
                // this action has no effect.
                if (!updateState.isDownloading) {
                    onCancel.a();
                }
                return o_2.a;
            }
            case 1: {
                ChatScreens.startActivitySafely((Context) first, (Intent) second, null);
                return o_2.a;
            }
            case 2: {
                ((c_2) first).j(((WebSourceMetadata) second).url);
                return o_2.a;
            }
            case 3: {
                List list = (List) first;
                v0_2 state = (v0_2) second;
                int nextIndex = AgentDisplayUiKt.currentIndex(state) + 1;
                // The stored index is the smaller of currentIndex + 1 and ha.d_2.A(list). With
                // index 2 and A returning 4, it becomes 3; with index 4 and A returning 4, it
                // stays 4.
                int max = ha.d_2.A(list);
                if (nextIndex <= max) {
                    max = nextIndex;
                }
                state.setValue(max);
                return o_2.a;
            }
            case 4: {
                e_2 onConfirm = (e_2) first;
                ModelFetchCallback fetchCallback = (ModelFetchCallback) second;
                // The confirm callback always receives Boolean.FALSE as its first argument,
                // together with the stored fetch callback.
                onConfirm.g(Boolean.FALSE, fetchCallback);
                return o_2.a;
            }
            case 5: {
                ProviderConfigEditor editor = (ProviderConfigEditor) first;
                String modelId = (String) second;
                // The model id is written to the editor before the selected list is rebuilt from
                // it and from the editor's custom models.
                editor.setModelId(modelId);
                List models = m_2.o0(
                        ha.d_2.D(modelId),
                        editor.getCustomModels()
                );
                // The initial capacity comes from collectionSizeOrDefault, which gives the size of
                // a collection and 10 for anything else; addParsedLine appends the parsed results
                // of each string to parsed.
                ArrayList parsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                Iterator it = models.iterator();
                while (it.hasNext()) {
                    TextHelpers.addParsedLine((String) it.next(), parsed);
                }
                List filtered = new ArrayList();
                for (Object element : parsed) {
                    String model = (String) element;
                    // Empty strings are dropped before m_2.Z is applied and its result is written
                    // to selectedModels.
                    if (model.length() > 0) {
                        filtered.add(model);
                    }
                }
                List result = m_2.Z(filtered);
                editor.selectedModels.setValue(result);
                return o_2.a;
            }
            case 6: {
                ((c_2) first).j(((ProviderConfigEditor) second).buildConfig());
                return o_2.a;
            }
            case 7: {
                ProviderConfigEditor editor = (ProviderConfigEditor) first;
                e_2 callback = (e_2) second;
                // fetchingModels is set to true before buildConfig runs and before the callback is
                // invoked; the callback also receives a ProviderEditorUpdater of kind 4 that is
                // bound to the same editor.
                editor.fetchingModels.setValue(Boolean.TRUE);
                Object config = editor.buildConfig();
                ProviderEditorUpdater lambda = new ProviderEditorUpdater(editor, 4);
                callback.g(config, lambda);
                return o_2.a;
            }
            case 8: {
                SelectionOption option = (SelectionOption) first;
                v0_2 expandedState = (v0_2) second;
                // The expanded state is set to false before the option's onClick runs, so the
                // click handler sees the collapsed value.
                expandedState.setValue(Boolean.FALSE);
                option.onClick.a();
                return o_2.a;
            }
            case 9:
                ((c_2) first).j((AppThemeMode) second);
                return o_2.a;
            case 10:
                ((c_2) first).j(((ProviderModelOption) second).key);
                return o_2.a;
            case 11:
                ((c_2) first).j((ModelFetchCallback) second);
                return o_2.a;
            case 12:
                ((c_2) first).j((AppLanguage) second);
                return o_2.a;
            case 13:
                c_2 envHandler = (c_2) first;
                List vars = (List) second;
                // A variable with an empty name and an empty value is passed with the current list
                // to m_2.p0, and the handler receives the returned list rather than the original.
                TermuxEnvironmentVariable newVar = new TermuxEnvironmentVariable("", "");
                List newVars = m_2.p0(vars, newVar);
                envHandler.j(newVars);
                return o_2.a;
            default: {
                // Any kind outside 0 to 13 lands here. Unlike the other branches, it returns the
                // result of call.a on the prompt as is.
                g_2 call = (g_2) first;
                Object prompt = second;
                return call.a((CharSequence) prompt);
            }
        }
    }
}
