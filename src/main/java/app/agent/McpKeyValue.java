/*
 * Holds a key string and a value string as an immutable pair, with equality, hashing and text form
 * over both. Each string passes through e9.k.e in the constructor.
 */
package app.agent;

import app.text.StringBuilderUtil;

public final class McpKeyValue {
    public final String key;
    public final String value;

    public McpKeyValue(String key, String value) {
        e9.k.e("key", key);
        e9.k.e("value", value);
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McpKeyValue)) {
            return false;
        }
        McpKeyValue mcpKeyValue = (McpKeyValue) other;
        return e9.k.a(this.key, mcpKeyValue.key) && e9.k.a(this.value, mcpKeyValue.value);
    }

    @Override
    public int hashCode() {
        // The hash is key.hashCode() * 31 + value.hashCode(). For example, key "a" (97) and value
        // "b" (98) give 3007 + 98 = 3105.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringBuilderUtil.concat("McpKeyValue(key=", this.key, ", value=", this.value, ")");
    }
}
