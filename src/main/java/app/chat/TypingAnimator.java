/*
 * A coroutine body whose single step copies text into the displayed state holder. s builds a fresh
 * copy bound to the given continuation, and g builds one and runs v at once. v calls setValue once
 * and returns o8.o_2.a with no suspension, so the body completes in the same resume that starts
 * it.
 */
package app.chat;

/** EditableText's effect (kind 0): the shown text takes the new text (the typing animation itself draws nothing here). */
public final class TypingAnimator extends v8.i_2 implements d9.e_2 {
    public final String text;
    public final p0.v0_2 displayed;
    public final int kind;

    public TypingAnimator(String text, p0.v0_2 displayed, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.text = text;
        this.displayed = displayed;
        this.kind = kind;
    }

    @Override
    public kotlin.coroutines.Continuation s(Object value, kotlin.coroutines.Continuation completion) {
        return new TypingAnimator(this.text, this.displayed, completion, this.kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((TypingAnimator) s(scope, (kotlin.coroutines.Continuation) continuation)).v(o8.o_2.a);
    }

    @Override
    public Object v(Object result) {
        this.displayed.setValue(this.text);
        return o8.o_2.a;
    }
}
