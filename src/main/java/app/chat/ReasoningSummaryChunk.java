/*
 * Immutable value for one reasoning summary entry: an id, title, detail and raw text, a pending
 * flag, a creation time and a timeline order. The main constructor passes each String with its
 * field name to e9.k.e before storing it. The mask constructor fills defaults and delegates there,
 * and copy builds a copy that is not pending. equals, hashCode and toString cover all seven
 * fields.
 */
package app.chat;

public final class ReasoningSummaryChunk {
    public final String chunkId;
    public final String title;
    public final String detail;
    public final String rawText;
    public final boolean isPending;
    public final long createdAtMillis;
    public final long timelineOrder;

    public ReasoningSummaryChunk(String id, String title, String detail, String rawText, boolean isPending, long createdAtMillis, long timelineOrder) {
        e9.k.e("id", id);
        e9.k.e("title", title);
        e9.k.e("detail", detail);
        e9.k.e("rawText", rawText);
        this.chunkId = id;
        this.title = title;
        this.detail = detail;
        this.rawText = rawText;
        this.isPending = isPending;
        this.createdAtMillis = createdAtMillis;
        this.timelineOrder = timelineOrder;
    }

    // Copies the chunk with a new detail; bit 2 of the mask keeps the old title. The copy is never pending.
    public static ReasoningSummaryChunk copy(ReasoningSummaryChunk chunk, String title, String detail, int mask) {
        // id, rawText and both times always come from chunk. For example, copy(c, "x", "d", 2)
        // keeps c.title, sets detail to "d" and isPending to false.
        String id = chunk.chunkId;
        String newTitle = (mask & 2) != 0 ? chunk.title : title;
        String rawText = chunk.rawText;
        long createdAtMillis = chunk.createdAtMillis;
        long timelineOrder = chunk.timelineOrder;
        e9.k.e("id", id);
        e9.k.e("title", newTitle);
        e9.k.e("detail", detail);
        e9.k.e("rawText", rawText);
        return new ReasoningSummaryChunk(id, newTitle, detail, rawText, false, createdAtMillis, timelineOrder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // isPending takes part in equality, so a pending chunk and its non-pending copy with
        // identical text are not equal.
        if (!(other instanceof ReasoningSummaryChunk)) {
            return false;
        }
        ReasoningSummaryChunk chunk = (ReasoningSummaryChunk) other;
        if (!e9.k.a(this.chunkId, chunk.chunkId)) {
            return false;
        }
        if (!e9.k.a(this.title, chunk.title)) {
            return false;
        }
        if (!e9.k.a(this.detail, chunk.detail)) {
            return false;
        }
        if (!e9.k.a(this.rawText, chunk.rawText)) {
            return false;
        }
        if (this.isPending != chunk.isPending) {
            return false;
        }
        if (this.createdAtMillis != chunk.createdAtMillis) {
            return false;
        }
        return this.timelineOrder == chunk.timelineOrder;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, with timelineOrder added last.
        int result = p4.e_2.c(p4.e_2.d(a2.f0_2.c(a2.f0_2.c(a2.f0_2.c(this.chunkId.hashCode() * 31, this.title, 31), this.detail, 31),
                this.rawText, 31), 31, this.isPending), 31, this.createdAtMillis);
        return Long.hashCode(this.timelineOrder) + result;
    }

    @Override
    public final String toString() {
        return "ReasoningSummaryChunk(id=" + this.chunkId + ", title=" + this.title + ", detail=" + this.detail + ", rawText=" + this.rawText + ", isPending=" + this.isPending + ", createdAtMillis=" + this.createdAtMillis + ", timelineOrder=" + this.timelineOrder + ")";
    }

    public ReasoningSummaryChunk(String id, String detail, String rawText, boolean isPending, long createdAtMillis, long timelineOrder, int mask) {
        // Bit 0x2 replaces the default title "Reasoning" with an empty string, and 0x4 and 0x8 do
        // the same for detail and rawText. For example, mask 0x4 yields title "Reasoning", an
        // empty detail and the given rawText.
        this(id, (mask & 0x2) != 0 ? "" : "Reasoning", (mask & 0x4) != 0 ? "" : detail, (mask & 0x8) != 0 ? "" : rawText, isPending, createdAtMillis, timelineOrder);
    }
}
