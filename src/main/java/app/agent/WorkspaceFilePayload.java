/*
 * A value type holding a file's absolute path, its bytes and a size count, with equals, hashCode
 * and toString that cover all three.
 */
package app.agent;

import java.util.Arrays;

public final class WorkspaceFilePayload {
    public final String absolutePath;
    public final byte[] bytes;
    public final long sizeBytes;

    /**
     * The parameter order is size, path, bytes, which differs from the field order. The array is
     * stored by reference without a copy, and sizeBytes is not checked against bytes.length.
     */
    public WorkspaceFilePayload(long sizeBytes, String absolutePath, byte[] bytes) {
        e9.k.e("absolutePath", absolutePath);
        this.absolutePath = absolutePath;
        this.bytes = bytes;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceFilePayload)) {
            return false;
        }
        WorkspaceFilePayload that = (WorkspaceFilePayload) other;
        if (!e9.k.a(this.absolutePath, that.absolutePath)) {
            return false;
        }
        if (!e9.k.a(this.bytes, that.bytes)) {
            return false;
        }
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The path hash is multiplied by 31, then the array content hash from Arrays.hashCode (0
        // for a null array) is added, that sum is multiplied by 31 again, and finally the size
        // hash is added.
        return Long.hashCode(this.sizeBytes) + ((Arrays.hashCode(this.bytes) + this.absolutePath.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        String absolutePath = this.absolutePath;
        // Arrays.toString lists every byte, so this text grows with the payload; a null array
        // prints as null.
        String string = Arrays.toString(this.bytes);
        long j = this.sizeBytes;
        StringBuilder stringBuilderSb = new StringBuilder();
        String str = "WorkspaceFilePayload(absolutePath=";
        stringBuilderSb.append(str).append(absolutePath).append(", bytes=").append(string).append(", sizeBytes=").append(j).append(')');
        return stringBuilderSb.toString();
    }
}
