/*
 * Routes one form value to a ProviderConfigEditor, with the mode fixed at construction deciding
 * which editor state receives it. Modes 0 and 5 write the base URL, 1 and 6 the API key, 3 the
 * custom-models switch, and any other mode the model id. Mode 2 also rebuilds the selected models
 * from the entered text. Mode 4 takes a model list, records it as hidden models, recomputes the
 * selection and sets isLoading to false. Every mode returns o8.o_2.a.
 */
package app.chat;

import app.agent.TextHelpers;
import helpers.CollectionHelpersKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Applies a provider form update to the editor; the mode selects which state is changed.
 */
public final class ProviderEditorUpdater implements d9.c_2 {
    public final int mode;
    public final ProviderConfigEditor editor;

    public ProviderEditorUpdater(ProviderConfigEditor editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final Object j(Object input) {
        switch (this.mode) {
            case 0:
                // Input is cast without a check, so a value of the wrong type throws
                // ClassCastException.
                String baseUrlText = (String) input;
                e9.k.e("it", baseUrlText);
                this.editor.baseUrl.setValue(baseUrlText);
                break;
            case 1:
                String apiKeyText = (String) input;
                e9.k.e("it", apiKeyText);
                this.editor.apiKey.setValue(apiKeyText);
                break;
            case 2:
                String s = (String) input;
                e9.k.e("value", s);
                this.editor.setModelId(s);
                // When the derived text is empty, only the model id changes and the selection
                // keeps its old value.
                String trimmed = m9.i_2.M0(s).toString();
                if (trimmed.length() > 0) {
                    // Items split from the text are combined with the editor's custom models by
                    // p8.m_2.o0 before normalizing.
                    ArrayList splitItems = p8.m_2.o0(
                            CollectionHelpersKt.splitItems(trimmed), this.editor.getCustomModels());
                    ArrayList arrayList =
                            new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(splitItems, 10));
                    Iterator it = splitItems.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        TextHelpers.addNormalized(str, arrayList);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        // Entries that normalize to an empty string are dropped before the list
                        // becomes the new selection.
                        if (((String) next).length() > 0)
                            arrayList2.add(next);
                    }
                    this.editor.selectedModels.setValue(p8.m_2.Z(arrayList2));
                }
                break;
            case 3:
                Boolean bool = (Boolean) input;
                // getClass() makes a null input throw NullPointerException before the flag is
                // written.
                bool.getClass();
                this.editor.customModelsEnabled.setValue(bool);
                break;
            case 4:
                List<String> list = (List<String>) input;
                e9.k.e("models", list);
                ProviderConfigEditor providerConfigEditor = this.editor;
                // Available models are captured in a set before any state changes, so the
                // membership test below uses them as they were on entry.
                Set set = p8.m_2.z0(providerConfigEditor.getAvailableModels());
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<String> it3 = list.iterator();
                while (it3.hasNext()) {
                    String model = it3.next();
                    TextHelpers.addNormalized(model, arrayList3);
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    if (((String) next).length() > 0)
                        arrayList4.add(next);
                }
                List list2 = p8.m_2.Z(arrayList4);
                // hiddenModels is written first, and the selection below is derived from the same
                // cleaned list, list2.
                providerConfigEditor.hiddenModels.setValue(list2);
                List filterNonEmpty = ProviderFormComposables.filterNonEmpty(
                        p8.m_2.o0(list2, providerConfigEditor.parseModelList()));
                ArrayList arrayList5 = new ArrayList();
                // Keeps incoming models absent from the available set; with available [a, b] and
                // incoming [b, c], only c passes.
                Iterator it5 = list2.iterator();
                while (it5.hasNext()) {
                    Object next = it5.next();
                    if (!set.contains((String) next)) {
                        arrayList5.add(next);
                    }
                }
                Iterable filterNonEmpty2 = ProviderFormComposables.filterNonEmpty(
                        p8.m_2.o0(providerConfigEditor.getCustomModels(), arrayList5));
                ArrayList arrayList6 = new ArrayList();
                for (Object next2 : filterNonEmpty2) {
                    // A custom or newly kept model stays selected only if it also appears in
                    // filterNonEmpty, built from list2 and parseModelList().
                    if (filterNonEmpty.contains((String) next2)) {
                        arrayList6.add(next2);
                    }
                }
                providerConfigEditor.selectedModels.setValue(arrayList6);
                // isLoading is cleared only after hiddenModels and selectedModels are set.
                providerConfigEditor.isLoading.setValue(Boolean.FALSE);
                break;
            case 5:
                String baseUrlValue = (String) input;
                e9.k.e("it", baseUrlValue);
                this.editor.baseUrl.setValue(baseUrlValue);
                break;
            case 6:
                String apiKeyValue = (String) input;
                e9.k.e("it", apiKeyValue);
                this.editor.apiKey.setValue(apiKeyValue);
                break;
            default:
                // Mode 7 and any other value outside 0 to 6 land here.
                String modelIdValue = (String) input;
                e9.k.e("it", modelIdValue);
                this.editor.setModelId(modelIdValue);
                break;
        }
        return o8.o_2.a;
    }
}
