/*
 * Wraps one MermaidSpec as a DiagramSpec. Equality, hash and string form are all derived only from
 * that wrapped spec.
 */
package app.chat;

import e9.Intrinsics;

public final class MermaidDiagramBlock implements DiagramSpec {
    public final MermaidSpec diagram;

    public MermaidDiagramBlock(MermaidSpec diagram) {
        this.diagram = diagram;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MermaidDiagramBlock)) return false;
        MermaidDiagramBlock other = (MermaidDiagramBlock) obj;
        if (!Intrinsics.areEqual(this.diagram, other.diagram)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both hashCode and equals depend only on diagram, which keeps them consistent.
        return this.diagram.hashCode();
    }

    @Override
    public final String toString() {
        return "Mermaid(diagram=" + this.diagram + ")";
    }
}
