/*
 * A WorkspaceItem identified only by its raw link string. Two instances are equal, and hash alike,
 * exactly when their rawLink strings are equal, and toString shows WorkspaceFile(rawLink=...).
 */
package app.chat;

public final class WorkspaceFile implements WorkspaceItem {
    public final String rawLink;

    public WorkspaceFile(String str) {
        // rawLink goes through e9.Intrinsics.e with its name before it is stored, and hashCode
        // later calls rawLink.hashCode directly.
        e9.Intrinsics.e("rawLink", str);
        this.rawLink = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceFile)) {
            return false;
        }
        WorkspaceFile workspaceFile = (WorkspaceFile) obj;
        if (!e9.Intrinsics.a(this.rawLink, workspaceFile.rawLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rawLink.hashCode();
    }

    @Override
    public final String toString() {
        return p4.e_2.e("WorkspaceFile(rawLink=", this.rawLink, ")");
    }
}
