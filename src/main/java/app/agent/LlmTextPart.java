/*
 * Immutable value holding one text string as an EmptyMarker part; equals and hashCode depend only
 * on text, so two parts with the same text count as equal in sets and as map keys.
 */
package app.agent;

public final class LlmTextPart implements EmptyMarker {
    public final String text;

    public LlmTextPart(String str) {
        e9.k.e("text", str);
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LlmTextPart)) {
            return false;
        }
        LlmTextPart llmTextPart = (LlmTextPart) obj;
        if (!e9.k.a(this.text, llmTextPart.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return p4.e_2.e("LlmTextPart(text=", this.text, ")");
    }
}
