package app.agent;

import app.chat.ProviderConfigEditor;

/** The answer to a provider save (kind 6): the editor's saving flag and the given loading state are lowered. */
public final class EditorCallback implements d9.c_2 {
    public final LlmProviderConfig draft;
    public final ProviderConfigEditor editor;
    public final p0.v0_2 loadingState;
    public final int kind;

    public EditorCallback(LlmProviderConfig draft, ProviderConfigEditor editor, p0.v0_2 loadingState, int kind) {
        this.draft = draft;
        this.editor = editor;
        this.loadingState = loadingState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object result) {
        this.editor.isSaving.setValue(Boolean.FALSE);
        this.loadingState.setValue(Boolean.FALSE);
        return o8.o_2.a;
    }
}
