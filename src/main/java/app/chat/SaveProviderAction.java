/*
 * Save click handler: it marks the editor as saving, builds a config from the editor, and passes
 * that config to saveAction together with an EditorCallback that carries draft, editor and
 * loadingState.
 */
package app.chat;

import app.agent.EditorCallback;
import app.agent.LlmProviderConfig;

public final class SaveProviderAction implements d9.a_2 {
    public final ProviderConfigEditor viewModel;
    public final d9.e_2 saveAction;
    public final LlmProviderConfig draft;
    public final p0.v0_2 loadingState;

    public SaveProviderAction(ProviderConfigEditor viewModel, d9.e_2 saveAction, LlmProviderConfig draft, p0.v0_2 loadingState) {
        this.viewModel = viewModel;
        this.saveAction = saveAction;
        this.draft = draft;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a() {
        ProviderConfigEditor providerConfigEditor = this.viewModel;
        // isSaving is set to true before saveAction runs, so it is already true by the time the
        // callback can be invoked.
        providerConfigEditor.isSaving.setValue(Boolean.TRUE);
        this.saveAction.g(providerConfigEditor.buildConfig(), new EditorCallback(this.draft, providerConfigEditor, this.loadingState, 6));
        return o8.o_2.a;
    }
}
