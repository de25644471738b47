/*
 * Draws the tool group's rows by creating one FadeVisibilityContent for each list element and
 * invoking it straight away with the scope and composer from f. An empty list draws nothing.
 */
package app.chat;

import java.util.List;

/** The tool group's item section (kind 0): each tool call's row (FadeVisibilityContent), at the group's indent. */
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
        for (Object invocation : this.toolInvocations) {
            // Each element must be a ChatToolInvocation and the state must hold a Float, or the
            // casts throw ClassCastException; the state is read once for each row.
            new FadeVisibilityContent((ChatToolInvocation) invocation, (Float) this.indentState.getValue()).invoke(scope, composer, 0);
        }
        return o8.o_2.a;
    }
}
