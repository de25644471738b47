/*
 * Value holder that pairs a MarkdownSourceText with a MarkdownMediaLayout. equals and hashCode
 * both use both fields, so two specs with equal code and equal layout compare and hash alike.
 */
package app.chat;

import e9.Intrinsics;

public final class MermaidSpec {
    public final MarkdownSourceText code;
    public final MarkdownMediaLayout layout;

    public MermaidSpec(MarkdownSourceText code, MarkdownMediaLayout layout) {
        this.code = code;
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MermaidSpec)) {
            return false;
        }
        MermaidSpec other = (MermaidSpec) o;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, other.layout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the code hash plus the layout hash. Both fields must be non-null
        // here, because hashCode is called on each one directly, while equals tolerates nulls
        // through Intrinsics.areEqual.
        int hash = this.code.hashCode() * 31;
        return this.layout.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MarkdownMermaidSpec(code=" + this.code + ", layout=" + this.layout + ")";
    }
}
