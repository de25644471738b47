package app.chat;

import app.agent.ProviderType;

/** Next on the credentials stage: submits the chosen format with the edited provider config, then shows the model stage. */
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
        this.onSubmit.invoke(this.format, this.editor.buildConfig());
        this.stageState.setValue(ProviderStep.Model);
        return o8.o_2.a;
    }
}
