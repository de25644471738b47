/*
 * Holds a name string and a value string as an immutable pair, with equality, hashing and text
 * form over both. Each string is passed to e9.k.e before it is stored.
 */
package app.agent;

import app.text.StringBuilderUtil;

public final class LlmCustomHeader {
    public final String name;
    public final String value;

    public LlmCustomHeader(String name, String value) {
        e9.k.e("name", name);
        e9.k.e("value", value);
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LlmCustomHeader)) {
            return false;
        }
        LlmCustomHeader llmCustomHeader = (LlmCustomHeader) other;
        return e9.k.a(this.name, llmCustomHeader.name) && e9.k.a(this.value, llmCustomHeader.value);
    }

    @Override
    public int hashCode() {
        // The hash is name.hashCode() * 31 + value.hashCode(). For example, name "A" (65) and
        // value "B" (66) give 65*31 + 66 = 2081.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringBuilderUtil.concat("LlmCustomHeader(name=", this.name, ", value=", this.value, ")");
    }
}
