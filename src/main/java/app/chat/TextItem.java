/*
 * Text content block identified by an id, with value equality and hashing over both the id and the
 * text.
 */
package app.chat;

import e9.Intrinsics;

public final class TextItem implements ContentBlock {
    public final String id;
    public final String text;

    public TextItem(String str, String str2) {
        Intrinsics.checkNotNullParameter("id", str);
        Intrinsics.checkNotNullParameter("text", str2);
        this.id = str;
        this.text = str2;
    }

    /**
     * Builds a new item keeping the given item's id and replacing its text; the original is left
     * untouched, and a null text fails the non-null check.
     */
    public static TextItem withText(TextItem item, String str) {
        String id = item.id;
        Intrinsics.checkNotNullParameter("text", str);
        return new TextItem(id, str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((TextItem) other).id)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((TextItem) other).text);
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier over both fields, so items equal under equals always share a
        // hash.
        return (this.id.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The string form is labelled Text rather than TextItem.
        return "Text(id=" + this.id + ", text=" + this.text + ")";
    }
}
