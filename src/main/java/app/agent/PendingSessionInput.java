/*
 * Immutable record of one queued session input, holding its id, queue kind, a text preview and an
 * attachment count, with equality and hashing over all four fields.
 */
package app.agent;

import checks.Checks;
import hashing.HashUtil;

public final class PendingSessionInput {
    public final String id;
    public final QueueKind mode;
    public final String preview;
    public final int attachmentCount;

    public PendingSessionInput(String id, QueueKind mode, String preview, int attachmentCount) {
        // The id is checked before any field is assigned, so a null id fails construction.
        Checks.checkNotNull("id", id);
        this.id = id;
        this.mode = mode;
        this.preview = preview;
        this.attachmentCount = attachmentCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingSessionInput)) {
            return false;
        }
        PendingSessionInput other = (PendingSessionInput) o;
        if (!Checks.areEqual(id, other.id)) {
            return false;
        }
        // Mode is compared by reference with != rather than with equals.
        if (mode != other.mode) {
            return false;
        }
        if (!Checks.areEqual(preview, other.preview)) {
            return false;
        }
        return attachmentCount == other.attachmentCount;
    }

    @Override
    public final int hashCode() {
        // The hash folds in id, mode, preview and attachment count in that order, multiplying by
        // 31 between steps, so it follows the same four fields that equals compares.
        int result = id.hashCode() * 31;
        int hash = HashUtil.combine((mode.hashCode() + result) * 31, this.preview, 31);
        return Integer.hashCode(attachmentCount) + hash;
    }

    @Override
    public final String toString() {
        return "PendingSessionInput(id=" + id + ", mode=" + mode + ", preview=" + preview + ", attachmentCount=" + attachmentCount + ")";
    }
}
