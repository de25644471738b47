/*
 * Stores the title, description, selected flag, onClick callback, modifier and changed value of
 * AgentDisplayUiKt.showSection, so that g can call it again with the composer it is given.
 */
package app.chat;

/** Restart block: re-runs showSection with the arguments it was called with. */
public final class ShowSectionRestart implements d9.e_2 {
    public final String title;
    public final String description;
    public final boolean selected;
    public final d9.c_2 onClick;
    public final b1.q_2 modifier;
    public final int changed;
    public final int kind;

    public ShowSectionRestart(String title, String description, boolean selected, d9.c_2 onClick, b1.q_2 modifier, int changed, int kind) {
        this.title = title;
        this.description = description;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The flags argument is ignored. Only the stored changed value, with its lowest bit set,
        // goes through p0.d_2.Y. There is no defaults int here, unlike the other restart blocks.
        AgentDisplayUiKt.showSection(this.title, this.description, this.selected, this.onClick, this.modifier, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
