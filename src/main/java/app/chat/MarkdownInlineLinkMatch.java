/*
 * Holds one inline markdown link match as a value whose equality, hashing and text form are built
 * from all three fields.
 */
package app.chat;

import hashing.HashUtil;
import app.agent.TextHelpers;
import app.text.StringBuilderUtil;

/**
 * Label, destination and end index of an inline markdown link match.
 */
public final class MarkdownInlineLinkMatch {
    public final String label;

    public final String destination;

    public final int endExclusive;

    public MarkdownInlineLinkMatch(String label, int endExclusive, String destination) {
        this.label = label;
        this.destination = destination;
        this.endExclusive = endExclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MarkdownInlineLinkMatch)) return false;
        MarkdownInlineLinkMatch markdownInlineLinkMatch = (MarkdownInlineLinkMatch) obj;
        // Two matches are equal only when label, destination and endExclusive all agree, the same
        // fields that feed hashCode, so equal matches hash alike.
        if (!e9.k.a(label, markdownInlineLinkMatch.label)) return false;
        if (!e9.k.a(destination, markdownInlineLinkMatch.destination)) return false;
        return endExclusive == markdownInlineLinkMatch.endExclusive;
    }

    @Override
    public final int hashCode() {
        // label.hashCode() is called directly, so hashing a match whose label is null throws
        // NullPointerException.
        return Integer.hashCode(endExclusive)
                + HashUtil.combine(label.hashCode() * 31, destination, 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form MarkdownInlineLinkMatch(label=..., destination=...,
        // endExclusive=...) from the joined field parts.
        return TextHelpers.appendIntAndString(
                StringBuilderUtil.joinFields(
                        "MarkdownInlineLinkMatch(label=", label, ", destination=", destination,
                        ", endExclusive="),
                endExclusive,
                ")");
    }
}
