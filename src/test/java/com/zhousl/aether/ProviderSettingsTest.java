/*
 * Tests the provider settings in two ways: a provider built in the editor is saved, renamed in
 * place and removed through the view model, and the form's provider-id check refuses an empty or
 * taken id but accepts the stored provider's own id. `editor` builds an editor the way the
 * settings do, empty or filled from a stored provider. `formTexts` composes the provider form on
 * its own and collects the texts it shows. The form is given the ids of the saved providers, while
 * `canSave` is given its own set by each test.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.agent.LlmCustomHeader;
import app.agent.LlmProviderConfig;
import app.callbacks.CallbackDispatcher;
import app.chat.ChatViewModel;
import app.chat.ProviderConfigEditor;
import app.chat.ProviderConfigFactory;
import app.chat.ProviderFormComposables;
import com.baimoqilin.aether.R;

@RunWith(RobolectricTestRunner.class)
public class ProviderSettingsTest {
    /**
     * Unchecked cast of the ui state's providers. Each call reads the current state, so a caller
     * polling it sees later saves.
     */
    static List<LlmProviderConfig> providers(ChatViewModel viewModel) {
        return (List<LlmProviderConfig>) viewModel.uiState.getValue().providers;
    }

    /** The provider editor as the settings remember it: a new one for null, else one holding the stored provider. */
    static ProviderConfigEditor editor(LlmProviderConfig stored) {
        return (ProviderConfigEditor) new ProviderConfigFactory(stored, 1).invoke();
    }

    /** The texts the provider form shows for the editor, with the ids the saved providers already use. */
    static List<String> formTexts(MainActivity activity, ProviderConfigEditor editor) {
        // The taken ids are read from the view model when the form is composed, so they include
        // any provider saved before the call.
        Set<String> taken = providers(activity.viewModel).stream().map(p -> p.providerId).collect(Collectors.toSet());
        // Cleared first so that the returned copy holds only the texts of this composition.
        m0.c4_2.shown.clear();
        // A fresh composer for each call, so nothing remembered by one form carries into the next.
        new compose.ComposeScope().compose((c, changed) -> {
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(activity, (d9.e_2) (c2, changed2) -> {
                // The form's callbacks do nothing, so composing it changes no state. Only the
                // texts it shows are kept.
                ProviderFormComposables.providerForm(editor, taken, false, (a, b) -> o8.o_2.a, x -> o8.o_2.a, null, 0L, (p0.p_2) c2, 0);
                return o8.o_2.a;
            }, (p0.p_2) c, 0);
            return o8.o_2.a;
        });
        // Copied so that later clears of the shared list leave the returned texts intact.
        return new ArrayList<>(m0.c4_2.shown);
    }

    @Test
    public void aProviderIsAddedWithTwoModelsAndAHeaderThenEditedAndRemoved() {
        MainActivity activity = StartTest.launch();
        ChatViewModel viewModel = activity.viewModel;
        ProviderConfigEditor form = editor(null);
        form.displayName.setValue("Local Server");
        // Derives the id from the display name: "Local Server" becomes "local-server", as asserted
        // below.
        form.syncProviderIdFromName();
        form.apiKey.setValue("key-1");
        form.baseUrl.setValue("http://127.0.0.1:1/v1");
        // Two model ids on separate lines, both selected, so the saved config enables m-1 and m-2
        // in that order.
        form.setModelId("m-1\nm-2");
        form.selectedModels.setValue(List.of("m-1", "m-2"));
        form.headers.setValue(List.of(new LlmCustomHeader("X-Test", "on")));
        // The dispatcher built with 17 takes the built config. The list is polled rather than read
        // at once, because the save may land later.
        new CallbackDispatcher(viewModel, 17).j(form.buildConfig());
        StartTest.await(() -> providers(viewModel).size() == 1);
        LlmProviderConfig saved = providers(viewModel).get(0);
        assertEquals("local-server", saved.providerId);
        assertEquals(List.of("m-1", "m-2"), saved.enabledModelIds);
        assertEquals("on", ((LlmCustomHeader) saved.customHeaders.get(0)).value);

        // An editor filled from the saved provider keeps its id, so the rename replaces the entry:
        // the size stays 1 and the id matches.
        ProviderConfigEditor edit = editor(saved);
        edit.displayName.setValue("Renamed");
        new CallbackDispatcher(viewModel, 17).j(edit.buildConfig());
        StartTest.await(() -> providers(viewModel).get(0).name.equals("Renamed"));
        assertEquals(1, providers(viewModel).size());
        assertEquals(saved.id, providers(viewModel).get(0).id);

        // The dispatcher built with 18 takes a provider id. The list is polled until it is empty.
        new CallbackDispatcher(viewModel, 18).j(saved.id);
        StartTest.await(() -> providers(viewModel).isEmpty());
    }

    @Test
    public void theProviderIdCheckRefusesAnEmptyAndATakenId() throws Exception {
        MainActivity activity = StartTest.launch();
        AgentTurnTest.saveProvider(activity.viewModel, app.agent.ProviderType.OpenAiCompatible, "http://127.0.0.1:1/v1");
        // This set is the one `canSave` checks below. It is separate from the ids `formTexts`
        // hands the form.
        Set<String> taken = Set.of("p1");

        ProviderConfigEditor blank = editor(null);
        blank.providerId.setValue("");
        // An empty id must both show the required message and make `canSave` refuse.
        assertTrue(formTexts(activity, blank).contains(activity.getString(R.string.provider_form_provider_id_required)));
        assertFalse(blank.canSave(taken));

        ProviderConfigEditor duplicate = editor(null);
        duplicate.providerId.setValue("p1");
        assertTrue(formTexts(activity, duplicate).contains(activity.getString(R.string.provider_form_provider_id_in_use)));
        assertFalse(duplicate.canSave(taken));

        // Editing the saved provider keeps its own id without complaint.
        ProviderConfigEditor own = editor(providers(activity.viewModel).get(0));
        assertFalse(formTexts(activity, own).contains(activity.getString(R.string.provider_form_provider_id_in_use)));
        // The same taken set that refused the duplicate still lets the stored provider's own
        // editor save.
        assertTrue(own.canSave(taken));
    }
}
