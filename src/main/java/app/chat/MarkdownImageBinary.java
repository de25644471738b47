/*
 * Value that holds raw image bytes together with an optional MIME type. Equality covers both
 * fields, and the hash combines the array contents with the type.
 */
package app.chat;

import java.util.Arrays;

public final class MarkdownImageBinary {
    public final byte[] bytes;
    public final String mimeType;

    /**
     * The constructor takes the MIME type first and the bytes second.
     */
    public MarkdownImageBinary(String str, byte[] bArr) {
        this.bytes = bArr;
        this.mimeType = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownImageBinary)) {
            return false;
        }
        MarkdownImageBinary markdownImageBinary = (MarkdownImageBinary) obj;
        return e9.k.a(this.bytes, markdownImageBinary.bytes) && e9.k.a(this.mimeType, markdownImageBinary.mimeType);
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the array by its contents. A null mimeType adds 0, so the hash is
        // then just 31 times the array hash.
        int hashCode = Arrays.hashCode(this.bytes) * 31;
        String str = this.mimeType;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Arrays.toString lists every byte, so the string grows with the image size.
        return p4.e_2.f("MarkdownImageBinary(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ")");
    }
}
