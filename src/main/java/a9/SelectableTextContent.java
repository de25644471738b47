/*
 * Draws a file attachment's text preview as a single text element, coloured with the current
 * theme's primary text colour and styled from the composer's current typography.
 */
package a9;

/** Selectable text content; kind 5 is a file attachment's text preview. */
public final class SelectableTextContent implements d9.e_2 {
    public final int kind;
    public final app.chat.AttachmentTextPreview preview;

    public SelectableTextContent(int kind, app.chat.AttachmentTextPreview preview) {
        this.kind = kind;
        this.preview = preview;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        j2.i0 style = ((m0.f4_2) ((p0.p_2) composer).k(m0.g4.a)).k_2;
        // The preview text holds at most 12000 characters, as cut by the loader that builds it.
        m0.c4_2.b(this.preview.text, null, app.theme.AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, (p0.p_2) composer, 0, 0, 65530);
        return o8.o_2.a;
    }
}
