/*
 * Immutable value pairing a ReasoningSummaryChunk with a long sortOrder and an int fallbackOrder.
 * It uses field-wise equality and a Summary(...) string form, and through Dimensions it reports
 * fallbackOrder as its width and sortOrder as its height.
 */
package app.chat;

import e9.Intrinsics;

public final class ChunkSummary implements Dimensions {
    public final ReasoningSummaryChunk chunk;
    public final int fallbackOrder;
    public final long sortOrder;

    /**
     * Arguments come in the order chunk, sortOrder, fallbackOrder, unlike the field declarations.
     */
    public ChunkSummary(ReasoningSummaryChunk reasoningSummaryChunk, long j, int i) {
        this.chunk = reasoningSummaryChunk;
        this.sortOrder = j;
        this.fallbackOrder = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkSummary)) {
            return false;
        }
        ChunkSummary chunkSummary = (ChunkSummary) other;
        // chunk is compared with Intrinsics.areEqual, so two null chunks count as equal.
        if (!Intrinsics.areEqual(this.chunk, chunkSummary.chunk) || this.sortOrder != chunkSummary.sortOrder || this.fallbackOrder != chunkSummary.fallbackOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls chunk.hashCode() directly, so hashing needs a non-null chunk.
        return p4.e_2.c(this.chunk.hashCode() * 31, 31, this.sortOrder) + Integer.hashCode(this.fallbackOrder);
    }

    @Override
    public final String toString() {
        return "Summary(chunk=" + this.chunk + ", sortOrder=" + this.sortOrder + ", fallbackOrder=" + this.fallbackOrder + ")";
    }

    @Override
    public final int getWidth() {
        return this.fallbackOrder;
    }

    @Override
    public final long getHeight() {
        return this.sortOrder;
    }
}
