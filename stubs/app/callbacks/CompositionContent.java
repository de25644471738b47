// Stand-in for WrappedComposition's content lambda (invented name app.callbacks.CompositionContent): runs the handler's content.
package app.callbacks;

import d9.Function2;

public final class CompositionContent implements Function2 {
    public final LifecycleComposition composition;
    public final Function2 content;
    public final int kind;

    public CompositionContent(LifecycleComposition composition, Function2 content, int kind) {
        this.composition = composition;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
