// The restart lambda of the app's lazy list (y.LazyListRestart): recomposing reruns LazyListComposable with the same arguments.
package y;

/**
 * Keeps every argument of one LazyListComposable call so the composer can run the same call again
 * through g.
 */
public final class LazyListRestart implements d9.e_2 {
    final b1.q_2 modifier;
    final p_2 state;
    final x.l0_2 contentPadding;
    final v.k flingBehavior;
    final boolean userScrollEnabled;
    final b1.c_2 horizontalAlignment;
    final x.h_2 verticalArrangement;
    final d9.c_2 content;
    /**
     * changed and changed1 are the call's two change masks; on a rerun changed is passed with its
     * lowest bit set (changed | 1), while changed1 is passed as it was.
     */
    final int changed;
    final int changed1;

    public LazyListRestart(b1.q_2 modifier, p_2 state, x.l0_2 contentPadding, v.k flingBehavior, boolean userScrollEnabled, b1.c_2 horizontalAlignment, x.h_2 verticalArrangement, d9.c_2 content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object g(Object composer, Object force) {
        // The arguments come in LazyListComposable's parameter order, not the constructor's;
        // composer is cast to p0.p_2, and force is not read.
        app.lazy.LazyListContent.LazyListComposable(p0.d_2.Y(changed | 1), p0.d_2.Y(changed1), horizontalAlignment, modifier, content, (p0.p_2) composer, flingBehavior, verticalArrangement, contentPadding, state, userScrollEnabled);
        return o8.o_2.a;
    }
}
