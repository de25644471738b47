/*
 * Immutable pair of old and new text describing a single replacement. equals and hashCode both use
 * the two strings.
 */
package app.commands;

import app.text.StringBuilderUtil;

public final class TextEdit {
    public final String oldText;
    public final String newText;

    public TextEdit(String oldText, String newText) {
        this.oldText = oldText;
        this.newText = newText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextEdit)) return false;
        TextEdit other = (TextEdit) o;
        return e9.k.a(this.oldText, other.oldText) && e9.k.a(this.newText, other.newText);
    }

    @Override
    public final int hashCode() {
        // The result is oldText.hashCode() * 31 plus newText.hashCode(); both strings must be
        // non-null.
        return this.newText.hashCode() + (this.oldText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("TextEdit(oldText=", this.oldText, ", newText=", this.newText, ")");
    }
}
