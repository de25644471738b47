/*
 * Holds one tool invocation with two ordering numbers and exposes them through Dimensions, where
 * getWidth returns fallbackOrder and getHeight returns sortOrder.
 */
package app.chat;

public final class ToolEntry implements Dimensions {
    public final ChatToolInvocation toolInvocation;
    public final long sortOrder;
    public final int fallbackOrder;

    public ToolEntry(ChatToolInvocation toolInvocation, long sortOrder, int fallbackOrder) {
        this.toolInvocation = toolInvocation;
        this.sortOrder = sortOrder;
        this.fallbackOrder = fallbackOrder;
    }

    @Override
    public final int getWidth() {
        return this.fallbackOrder;
    }

    @Override
    public final long getHeight() {
        return this.sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two entries are equal only when all three fields match; hashCode below mixes the same
        // three fields, so equal entries hash alike.
        return this == obj || (obj instanceof ToolEntry && e9.k.a(this.toolInvocation, ((ToolEntry) obj).toolInvocation) && this.sortOrder == ((ToolEntry) obj).sortOrder && this.fallbackOrder == ((ToolEntry) obj).fallbackOrder);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fallbackOrder) + p4.e_2.c(this.toolInvocation.hashCode() * 31, 31, this.sortOrder);
    }

    @Override
    public final String toString() {
        // The text names the fields by their own names, not by the Dimensions getters.
        return "Tool(toolInvocation=" + this.toolInvocation + ", sortOrder=" + this.sortOrder + ", fallbackOrder=" + this.fallbackOrder + ")";
    }
}
