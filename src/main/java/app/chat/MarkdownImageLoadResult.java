/*
 * Immutable triple of an optional i1.h_2 bitmap, an html string and an error string, compared,
 * hashed and printed by value.
 */
package app.chat;

public final class MarkdownImageLoadResult {
    public final i1.h_2 bitmap;
    public final String error;
    public final String html;

    /**
     * Bits of x force fields to null: 1 clears bitmap, 2 clears html and 4 clears error. With x =
     * 6 only the bitmap argument is kept; with x = 0 all three are kept as given.
     */
    public MarkdownImageLoadResult(i1.h_2 bitmap, String html, String error, int x) {
        bitmap = (x & 1) != 0 ? null : bitmap;
        html = (x & 2) != 0 ? null : html;
        error = (x & 4) != 0 ? null : error;
        this.bitmap = bitmap;
        this.html = html;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownImageLoadResult)) {
            return false;
        }
        MarkdownImageLoadResult resultVar = (MarkdownImageLoadResult) obj;
        return e9.k.a(this.bitmap, resultVar.bitmap) && e9.k.a(this.html, resultVar.html) && e9.k.a(this.error, resultVar.error);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so a result with all three fields null hashes to 0; each step
        // multiplies by 31 before adding the next field.
        int result = this.bitmap == null ? 0 : this.bitmap.hashCode();
        int i = (result * 31) + (this.html == null ? 0 : this.html.hashCode());
        int i2 = (i * 31) + (this.error != null ? this.error.hashCode() : 0);
        return i2;
    }

    @Override
    public final String toString() {
        i1.h_2 bitmap = this.bitmap;
        String str = this.html;
        String str2 = this.error;
        StringBuilder sb = new StringBuilder("MarkdownImageLoadResult(bitmap=");
        sb.append(bitmap);
        sb.append(", html=");
        sb.append(str);
        sb.append(", error=");
        return a2.f0_2.n(sb, str2, ")");
    }
}
