/*
 * Payload variant that wraps one string value, with equality, hash and text form all based on that
 * string.
 */
package app.chat;

public final class RawPayload implements Payload {
    public final String value;

    public RawPayload(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawPayload)) {
            return false;
        }
        RawPayload rawPayload = (RawPayload) obj;
        if (!e9.k.a(this.value, rawPayload.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is dereferenced directly, so a null value makes hashCode throw
        // NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the prefix Raw rather than the class name, for example
        // Raw(value=abc).
        return p4.e_2.e("Raw(value=", this.value, ")");
    }
}
