package app.chat;

/** A click that writes its text into the provider editor; kind 5 selects the text as the model id. */
public final class EditorTextAction implements d9.a_2 {
    public final ProviderConfigEditor editor;
    public final int kind;
    public final String text;

    public EditorTextAction(ProviderConfigEditor editor, int kind, String text) {
        this.editor = editor;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object a() {
        this.editor.setModelId(this.text);
        return o8.o_2.a;
    }
}
