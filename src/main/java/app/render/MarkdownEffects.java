/*
 * Effect body that compares the new markdown with the text last shown: if the new text extends it,
 * the highlight range is built from the two lengths, else the highlight is cleared, and the shown
 * text then becomes the new markdown. Each run goes through g, which builds a fresh copy through s
 * and runs v on it.
 */
package app.render;

/** MarkdownText's effect keyed on the markdown: text that grows from the shown text highlights the appended part; other text clears the highlight. */
public final class MarkdownEffects extends v8.i_2 implements d9.e_2 {
    public final String markdown;
    public final s.b_2 progress;
    public final p0.v0_2 text;
    public final p0.v0_2 range;
    public final p0.v0_2 duration;

    public MarkdownEffects(String markdown, s.b_2 progress, p0.v0_2 text, p0.v0_2 range, p0.v0_2 duration, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.markdown = markdown;
        this.progress = progress;
        this.text = text;
        this.range = range;
        this.duration = duration;
    }

    @Override
    public kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation completion) {
        return new MarkdownEffects(this.markdown, this.progress, this.text, this.range, this.duration, completion);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((MarkdownEffects) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        String previous = (String) this.text.getValue();
        // For example, shown "Hel" and new "Hello" give true, and the range is built from 3 and 5.
        // An empty shown text never counts, so the first text gets no highlight.
        boolean appended = !previous.isEmpty() && this.markdown.length() > previous.length() && this.markdown.startsWith(previous);
        this.range.setValue(appended ? g9.a_2.g0(previous.length(), this.markdown.length()) : null);
        // Written after the range, since the check above must read the old text.
        this.text.setValue(this.markdown);
        return o8.o_2.a;
    }
}
