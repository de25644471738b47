/*
 * Keeps the state and the two page callbacks of one PageNavigator call, and g replays that call on
 * the composer it is handed, ignoring its second argument.
 */
package app.chat;

/** Restart block: re-runs PageNavigator with the arguments it was called with. */
public final class PageNavigatorRestarter implements d9.e_2 {
    public final ChatBranchNavigation state;
    public final d9.a_2 onPrevious;
    public final d9.a_2 onNext;
    /**
     * The caller's flag word; g passes it on with its lowest bit forced on, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changed;
    public final int kind;

    public PageNavigatorRestarter(ChatBranchNavigation state, d9.a_2 onPrevious, d9.a_2 onNext, int changed, int kind) {
        this.state = state;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        AgentDisplayUiKt.PageNavigator(this.state, this.onPrevious, this.onNext, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
