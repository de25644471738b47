/*
 * Value record of a file imported into the workspace: its absolute path, the number of bytes
 * copied, and a byte array kept inline. The constructor stores the array it is given without
 * copying it, so the caller and this object share that array.
 */
package app.agent;

import java.util.Arrays;
import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class ImportedWorkspaceFile {
    public final String absolutePath;
    public final long bytesCopied;
    public final byte[] inlineBytes;

    public ImportedWorkspaceFile(long bytesCopied, String absolutePath, byte[] inlineBytes) {
        Intrinsics.checkNotNullParameter("absolutePath", absolutePath);
        Intrinsics.checkNotNullParameter("inlineBytes", inlineBytes);
        this.absolutePath = absolutePath;
        this.bytesCopied = bytesCopied;
        this.inlineBytes = inlineBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedWorkspaceFile)) {
            return false;
        }
        ImportedWorkspaceFile importedWorkspaceFile = (ImportedWorkspaceFile) obj;
        if (!Intrinsics.areEqual(this.absolutePath, importedWorkspaceFile.absolutePath)) {
            return false;
        }
        if (this.bytesCopied != importedWorkspaceFile.bytesCopied) {
            return false;
        }
        if (Intrinsics.areEqual(this.inlineBytes, importedWorkspaceFile.inlineBytes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode hashes by content, so two objects that hold different arrays with the
        // same bytes get the same value.
        return Arrays.hashCode(this.inlineBytes) + StringBuilderUtil.combineLong(this.absolutePath.hashCode() * 31, 31, this.bytesCopied);
    }

    public final String toString() {
        // Arrays.toString writes every byte, so bytes 1, 2, 3 give [1, 2, 3]; the output grows
        // with the array.
        String arrays = Arrays.toString(this.inlineBytes);
        StringBuilder sb = new StringBuilder("ImportedWorkspaceFile(absolutePath=");
        sb.append(this.absolutePath);
        sb.append(", bytesCopied=");
        sb.append(this.bytesCopied);
        sb.append(", inlineBytes=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
