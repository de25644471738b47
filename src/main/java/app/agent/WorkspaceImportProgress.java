/*
 * Immutable value that pairs the bytes copied so far with a bytes-per-second rate; equality,
 * hashing and printing all use both fields.
 */
package app.agent;

public final class WorkspaceImportProgress {
    public final long bytesCopied;
    public final long bytesPerSecond;

    public WorkspaceImportProgress(long copied, long bytesPerSecond) {
        this.bytesCopied = copied;
        this.bytesPerSecond = bytesPerSecond;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceImportProgress)) {
            return false;
        }
        WorkspaceImportProgress workspaceImportProgress = (WorkspaceImportProgress) other;
        // Both longs must match exactly, with no tolerance on the rate.
        if (this.bytesCopied != workspaceImportProgress.bytesCopied) {
            return false;
        }
        if (this.bytesPerSecond != workspaceImportProgress.bytesPerSecond) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones. For example, copied 1 and rate 2
        // give 1 * 31 + 2 = 33.
        int hash = Long.hashCode(this.bytesCopied) * 31;
        return hash + Long.hashCode(this.bytesPerSecond);
    }

    @Override
    public String toString() {
        // For example, prints WorkspaceImportProgress(bytesCopied=1, bytesPerSecond=2).
        return "WorkspaceImportProgress(bytesCopied=" + this.bytesCopied + ", bytesPerSecond=" + this.bytesPerSecond + ")";
    }
}
