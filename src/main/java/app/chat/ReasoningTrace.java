/*
 * Immutable value for one reasoning trace: an id, raw text, chunk and tool-invocation lists, the
 * latest status text, a start time and an optional completion time. The short constructor builds a
 * fresh trace with empty lists and no completion time. copy$default derives changed versions but
 * always keeps the id and start time. equals, hashCode and toString each cover all seven fields,
 * so two traces with equal field values compare equal and hash alike.
 */
package app.chat;

import java.util.ArrayList;

public final class ReasoningTrace {
    public final String id;
    public final String rawText;
    public final java.util.List chunks;
    public final java.util.List toolInvocations;
    public final String latestStatusText;
    public final long startedAtMillis;
    public final Long completedAtMillis;

    /**
     * Each set bit replaces its argument with an empty string: bit 2 for rawText and bit 16 for
     * latestStatusText. Example: mask 18 leaves both fields empty, while mask 0 keeps both
     * arguments. Chunks and tool invocations always start empty, and completedAtMillis starts
     * null.
     */
    public ReasoningTrace(String id, String rawText, String latestStatusText, long startedAtMillis, int mask) {
        this(id, (mask & 2) != 0 ? "" : rawText, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, (mask & 16) != 0 ? "" : latestStatusText, startedAtMillis, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReasoningTrace)) {
            return false;
        }
        ReasoningTrace that = (ReasoningTrace)other;
        if (!e9.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!e9.Intrinsics.areEqual(this.rawText, that.rawText)) {
            return false;
        }
        if (!e9.Intrinsics.areEqual(this.chunks, that.chunks)) {
            return false;
        }
        if (!e9.Intrinsics.areEqual(this.toolInvocations, that.toolInvocations)) {
            return false;
        }
        if (!e9.Intrinsics.areEqual(this.latestStatusText, that.latestStatusText)) {
            return false;
        }
        // The start time is a primitive long, so it is compared with != rather than through
        // areEqual.
        if (this.startedAtMillis != that.startedAtMillis) {
            return false;
        }
        if (!e9.Intrinsics.areEqual(this.completedAtMillis, that.completedAtMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each helper call receives the running hash, the multiplier 31 and the next field, taken
        // in declaration order.
        int hash = this.id.hashCode() * 31;
        final String rawText = this.rawText;
        final int combined = g8.m0_2.a(this.chunks, a2.f0_2.c(hash, rawText, 31), 31);
        final java.util.List invocations = this.toolInvocations;
        final int combined2 = g8.m0_2.a(invocations, combined, 31);
        final String latestStatusText = this.latestStatusText;
        final int combined3 = a2.f0_2.c(combined2, latestStatusText, 31);
        final long startedAtMillis = this.startedAtMillis;
        final int partial = p4.e_2.c(combined3, 31, startedAtMillis);
        final Long completedAtMillis = this.completedAtMillis;
        // A null completion time adds nothing, so the result is the partial value alone.
        if (completedAtMillis == null) {
            return partial;
        }
        final int completedHash = completedAtMillis.hashCode();
        return partial + completedHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = p4.e_2.i("ReasoningTrace(id=", this.id, ", rawText=", this.rawText, ", chunks=");
        sb.append(this.chunks);
        sb.append(", toolInvocations=");
        sb.append(this.toolInvocations);
        sb.append(", latestStatusText=");
        sb.append(this.latestStatusText);
        sb.append(", startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", completedAtMillis=");
        sb.append(this.completedAtMillis);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Rejects null for every reference field except completedAtMillis, which may be null. The
     * lists are stored by reference, exactly as given.
     */
    public ReasoningTrace(String id, String rawText, java.util.List chunks, java.util.List toolInvocations, String latestStatusText, long startedAtMillis, Long completedAtMillis) {
        super();
        e9.Intrinsics.checkNotNullParameter("id", id);
        e9.Intrinsics.checkNotNullParameter("rawText", rawText);
        e9.Intrinsics.checkNotNullParameter("chunks", chunks);
        e9.Intrinsics.checkNotNullParameter("toolInvocations", toolInvocations);
        e9.Intrinsics.checkNotNullParameter("latestStatusText", latestStatusText);
        this.id = id;
        this.rawText = rawText;
        this.chunks = chunks;
        this.toolInvocations = toolInvocations;
        this.latestStatusText = latestStatusText;
        this.startedAtMillis = startedAtMillis;
        this.completedAtMillis = completedAtMillis;
    }

    // Copies the trace; each set bit in mask keeps the original value instead of the argument.
    public static ReasoningTrace copy$default(ReasoningTrace reasoningTrace, String rawText, ArrayList chunks, ArrayList toolInvocations, String latestStatusText, Long completedAtMillis, int mask) {
        // id and startedAtMillis always come from the source: no mask bit can replace them, and
        // bit 32 is never tested.
        final String id = reasoningTrace.id;
        if ((mask & 2) != 0) {
            rawText = reasoningTrace.rawText;
        }
        java.util.List newChunks = chunks;
        // Example: mask 26 (bits 2, 8 and 16) with a new chunk list and completion time 5000 keeps
        // the old raw text, tool invocations and status, but takes the new chunks and the new
        // completion time.
        if ((mask & 4) != 0) {
            newChunks = reasoningTrace.chunks;
        }
        java.util.List newToolInvocations = toolInvocations;
        if ((mask & 8) != 0) {
            newToolInvocations = reasoningTrace.toolInvocations;
        }
        if ((mask & 16) != 0) {
            latestStatusText = reasoningTrace.latestStatusText;
        }
        final long startedAtMillis = reasoningTrace.startedAtMillis;
        if ((mask & 64) != 0) {
            completedAtMillis = reasoningTrace.completedAtMillis;
        }
        // These checks run after substitution, so a null argument passes only when its bit is set
        // and the original value is kept instead.
        e9.Intrinsics.checkNotNullParameter("id", id);
        e9.Intrinsics.checkNotNullParameter("rawText", rawText);
        e9.Intrinsics.checkNotNullParameter("chunks", newChunks);
        e9.Intrinsics.checkNotNullParameter("toolInvocations", newToolInvocations);
        e9.Intrinsics.checkNotNullParameter("latestStatusText", latestStatusText);
        return new ReasoningTrace(id, rawText, newChunks, newToolInvocations, latestStatusText, startedAtMillis, completedAtMillis);
    }
}
