/*
 * Immutable pair of a reasoning title and its detail text, with value-based equality, hashing and
 * a readable text form.
 */
package app.agent;

import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class ReasoningSummary {
    public final String title;
    public final String detail;

    public ReasoningSummary(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasoningSummary)) {
            return false;
        }
        ReasoningSummary reasoningSummary = (ReasoningSummary) obj;
        // Null-tolerant comparison of both fields.
        return Intrinsics.areEqual(this.title, reasoningSummary.title) && Intrinsics.areEqual(this.detail, reasoningSummary.detail);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so they must be non-null before an instance is
        // hashed.
        return this.detail.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtil.concat("ReasoningSummary(title=", this.title, ", detail=", this.detail, ")");
    }
}
