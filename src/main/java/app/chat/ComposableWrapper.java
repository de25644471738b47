/*
 * Captures a ChatMessage, five callbacks and an int. When g is called, it forwards them to
 * AgentDisplayUiKt.showEntryCard, with the first argument cast to p0.p_2, and returns o8.o_2.a.
 */
package app.chat;

public final class ComposableWrapper implements d9.e_2 {
    public final ChatMessage state;
    public final d9.c_2 onClick;
    public final d9.a_2 onLeadingClick;
    public final d9.a_2 onTrailingClick;
    public final d9.a_2 onSecondaryClick;
    public final d9.c_2 trailingContent;
    public final int changed;

    public ComposableWrapper(ChatMessage chatMessage, d9.c_2 function1, d9.a_2 function0, d9.a_2 function02,
            d9.a_2 function03, d9.c_2 function12, int i10) {
        this.state = chatMessage;
        this.onClick = function1;
        this.onLeadingClick = function0;
        this.onTrailingClick = function02;
        this.onSecondaryClick = function03;
        this.trailingContent = function12;
        this.changed = i10;
    }

    @Override
    public final Object g(Object oA, Object oC) {
        p0.p_2 composer = (p0.p_2) oA;
        ((Integer) oC).getClass();
        // The stored int goes through p0.d_2.Y with its lowest bit forced on, so for example 6
        // becomes 7 before the call.
        int updatedChanged = p0.d_2.Y(this.changed | 1);
        AgentDisplayUiKt.showEntryCard(this.state, this.onClick, this.onLeadingClick, this.onTrailingClick,
                this.onSecondaryClick, this.trailingContent, composer, updatedChanged);
        return o8.o_2.a;
    }
}
