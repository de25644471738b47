/*
 * Immutable title and preview pair compared by value. equals requires both strings to match, and
 * hashCode combines them as the title hash times 31 plus the preview hash, so equal objects hash
 * alike.
 */
package app.chat;

public final class SessionMetadata {
    public final String preview;
    public final String title;

    /**
     * Arguments come in the order title then preview, the reverse of the field declaration order.
     */
    public SessionMetadata(String str, String str2) {
        this.title = str;
        this.preview = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionMetadata)) {
            return false;
        }
        SessionMetadata sessionMetadata = (SessionMetadata) obj;
        if (!e9.Intrinsics.a(this.title, sessionMetadata.title)) {
            return false;
        }
        if (!e9.Intrinsics.a(this.preview, sessionMetadata.preview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so neither may be null here, while equals
        // compares them through e9.Intrinsics.a.
        return this.preview.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return p4.e_2.f("SessionMetadata(title=", this.title, ", preview=", this.preview, ")");
    }
}
