/*
 * Value type for a heading level, implementing Marker. Two Heading instances are equal exactly
 * when their levels match, and hashCode stays consistent with that by hashing only the level.
 */
package app.chat;

import app.agent.TextHelpers;

public final class Heading implements Marker {
    public final int level;

    public Heading(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) other;
        return level == heading.level;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(level);
    }

    @Override
    public final String toString() {
        // The text comes from TextHelpers.concatWithIntBetween, given the prefix, the level and
        // the closing parenthesis.
        return TextHelpers.concatWithIntBetween("Heading(level=", level, ")");
    }
}
