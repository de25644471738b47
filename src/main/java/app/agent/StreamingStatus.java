/*
 * Immutable pair of text and detail strings with value equality, a hash built from both, and a
 * toString of the form StreamingStatus(text=..., detail=...).
 */
package app.agent;

public final class StreamingStatus {
    public final String text;
    public final String detail;

    public StreamingStatus(String text, String detail) {
        // Each argument is handed to e9.k.e with its parameter name before it is stored.
        e9.k.e("text", text);
        e9.k.e("detail", detail);
        this.text = text;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamingStatus)) {
            return false;
        }
        StreamingStatus streamingStatus = (StreamingStatus) other;
        if (!e9.k.a(this.text, streamingStatus.text)) {
            return false;
        }
        if (!e9.k.a(this.detail, streamingStatus.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For text "a" and detail "b" the hash is 97 * 31 + 98 = 3105, so equal pairs always share
        // a hash.
        return this.detail.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return app.text.StringBuilderUtil.concat("StreamingStatus(text=", this.text, ", detail=", this.detail, ")");
    }
}
