package app.chat;

import java.util.List;

/** The tool group's item section (kind 0): one card per tool call, the last one marked last; indentState only moves them (layout does nothing here). */
public final class ToolGroupItemsContent implements d9.f_2 {
    public final List toolInvocations;
    public final int kind;
    public final p0.d2_2 indentState;

    public ToolGroupItemsContent(List toolInvocations, int kind, p0.d2_2 indentState) {
        this.toolInvocations = toolInvocations;
        this.kind = kind;
        this.indentState = indentState;
    }

    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        int last = this.toolInvocations.size() - 1;
        for (int i = 0; i <= last; i++) {
            AgentDisplayUiKt.ToolCallCard((ChatToolInvocation) this.toolInvocations.get(i), i == last, (d9.c_2) url -> o8.o_2.a, (p0.p_2) composer, 0);
        }
        return o8.o_2.a;
    }
}
