package app.chat;

import app.agent.ProviderType;

/**
 * Next on the credentials stage: marks the models loading and fetches them for the edited provider config
 * (onSubmit, the view model's model list); UiStateLambda 6 takes the list in and shows the model stage.
 */
public final class ProviderNextAction implements d9.a_2 {
    public final ProviderConfigEditor editor;
    public final d9.Function2 onSubmit;
    public final ProviderType format;
    public final p0.MutableState stageState;

    public ProviderNextAction(ProviderConfigEditor editor, d9.Function2 onSubmit, ProviderType format, p0.MutableState stageState) {
        this.editor = editor;
        this.onSubmit = onSubmit;
        this.format = format;
        this.stageState = stageState;
    }

    @Override
    public final Object a() {
        this.editor.loading.setValue(Boolean.TRUE);
        this.onSubmit.invoke(this.editor.buildConfig(), new app.agent.UiStateLambda(this.format, this.editor, this.stageState, 6));
        return o8.o_2.a;
    }
}
