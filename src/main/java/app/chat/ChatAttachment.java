/*
 * Immutable record of one chat attachment: its identity (id, uri, name), content type, optional
 * size and kind, the state of its copy into a workspace (path, status, error text, bytes copied
 * and bytes per second) and inline base64 data. The mask constructor fills defaults for a fresh
 * attachment, and copy derives an updated instance from an existing one, with mask bits choosing
 * field by field whether the source value is kept. Equality and hashing cover all twelve fields.
 */
package app.chat;

public final class ChatAttachment {
    public final String id;
    public final String uri;
    public final String name;
    public final String mimeType;
    /**
     * sizeBytes is the only boxed field, and hashCode gives it 0 when it is null.
     */
    public final Long sizeBytes;
    public final AttachmentKind kind;
    public final String workspacePath;
    public final AttachmentStatus workspaceState;
    public final String workspaceError;
    public final long workspaceBytesCopied;
    public final long workspaceBytesPerSecond;
    public final String inlineBase64;

    public ChatAttachment(String id, String uri, String name, String mimeType, Long sizeBytes, AttachmentKind kind, String workspacePath, AttachmentStatus workspaceState, String workspaceError, long workspaceBytesCopied, long workspaceBytesPerSecond, String inlineBase64) {
        // Only these four arguments go to e9.k.e here; uri, name, mimeType, kind and
        // workspaceState are stored as given.
        e9.k.e("id", id);
        e9.k.e("workspacePath", workspacePath);
        e9.k.e("workspaceError", workspaceError);
        e9.k.e("inlineBase64", inlineBase64);
        this.id = id;
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.kind = kind;
        this.workspacePath = workspacePath;
        this.workspaceState = workspaceState;
        this.workspaceError = workspaceError;
        this.workspaceBytesCopied = workspaceBytesCopied;
        this.workspaceBytesPerSecond = workspaceBytesPerSecond;
        this.inlineBase64 = inlineBase64;
    }

    // workspacePath, workspaceError and inlineBase64 become "" where their bits are set in mask; both byte counters start at 0L.
    public ChatAttachment(String id, String uri, String name, String mimeType, Long sizeBytes, AttachmentKind kind, String workspacePath, AttachmentStatus workspaceState, String workspaceError, String inlineBase64, int mask) {
        // Only bits 0x40, 0x100 and 0x800 are tested. For example, mask 0x840 gives an empty
        // workspacePath and an empty inlineBase64, while workspaceError keeps its argument.
        this(id, uri, name, mimeType, sizeBytes, kind,
                (mask & 0x40) != 0 ? "" : workspacePath,
                workspaceState,
                (mask & 0x100) != 0 ? "" : workspaceError,
                0L, 0L,
                (mask & 0x800) != 0 ? "" : inlineBase64);
    }

    // Copies src; id, uri and name always come from src, every other field does where its bit is set in mask.
    public static ChatAttachment copy(ChatAttachment src, String mimeType, Long sizeBytes, AttachmentKind kind, String workspacePath, AttachmentStatus workspaceState, String workspaceError, long workspaceBytesCopied, long workspaceBytesPerSecond, String inlineBase64, int mask) {
        String id2 = src.id;
        String uri2 = src.uri;
        String name2 = src.name;
        // Bit layout: 0x8 mimeType, 0x10 sizeBytes, 0x20 kind, 0x40 workspacePath, 0x80
        // workspaceState, 0x100 workspaceError, 0x200 bytes copied, 0x400 bytes per second, 0x800
        // inlineBase64; bits 0x1 to 0x4 are never tested. For example, mask 0x7F8 keeps every
        // field from src except inlineBase64, which is taken from the argument.
        String mimeType2 = (mask & 8) != 0 ? src.mimeType : mimeType;
        Long sizeBytes2 = (mask & 0x10) != 0 ? src.sizeBytes : sizeBytes;
        AttachmentKind kind2 = (mask & 0x20) != 0 ? src.kind : kind;
        String workspacePath2 = (mask & 0x40) != 0 ? src.workspacePath : workspacePath;
        AttachmentStatus workspaceState2 = (mask & 0x80) != 0 ? src.workspaceState : workspaceState;
        String workspaceError2 = (mask & 0x100) != 0 ? src.workspaceError : workspaceError;
        long workspaceBytesCopied2 = (mask & 0x200) != 0 ? src.workspaceBytesCopied : workspaceBytesCopied;
        long workspaceBytesPerSecond2 = (mask & 0x400) != 0 ? src.workspaceBytesPerSecond : workspaceBytesPerSecond;
        String inlineBase642 = (mask & 0x800) != 0 ? src.inlineBase64 : inlineBase64;
        // These calls run on the merged values, after selection, so a null argument whose mask bit
        // is set never reaches them.
        e9.k.e("id", id2);
        e9.k.e("uri", uri2);
        e9.k.e("name", name2);
        e9.k.e("mimeType", mimeType2);
        e9.k.e("kind", kind2);
        e9.k.e("workspacePath", workspacePath2);
        e9.k.e("workspaceState", workspaceState2);
        e9.k.e("workspaceError", workspaceError2);
        e9.k.e("inlineBase64", inlineBase642);
        return new ChatAttachment(id2, uri2, name2, mimeType2, sizeBytes2, kind2, workspacePath2, workspaceState2, workspaceError2, workspaceBytesCopied2, workspaceBytesPerSecond2, inlineBase642);
    }

    public AttachmentStatus getWorkspaceState() {
        return workspaceState;
    }

    // Equality
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatAttachment)) return false;
        ChatAttachment that = (ChatAttachment) other;
        if (!e9.k.a(this.id, that.id)) return false;
        if (!e9.k.a(this.uri, that.uri)) return false;
        if (!e9.k.a(this.name, that.name)) return false;
        if (!e9.k.a(this.mimeType, that.mimeType)) return false;
        if (!e9.k.a(this.sizeBytes, that.sizeBytes)) return false;
        // kind and workspaceState are compared by identity with !=, while the other object fields
        // go through e9.k.a.
        if (this.kind != that.kind) return false;
        if (!e9.k.a(this.workspacePath, that.workspacePath)) return false;
        if (this.workspaceState != that.workspaceState) return false;
        if (!e9.k.a(this.workspaceError, that.workspaceError)) return false;
        if (this.workspaceBytesCopied != that.workspaceBytesCopied) return false;
        if (this.workspaceBytesPerSecond != that.workspaceBytesPerSecond) return false;
        return e9.k.a(this.inlineBase64, that.inlineBase64);
    }

    @Override
    public int hashCode() {
        // Only sizeBytes has a null branch; every other reference field is dereferenced, so all of
        // them must be non-null before an attachment is hashed.
        int result = id.hashCode();
        result = 31 * result + uri.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + (sizeBytes == null ? 0 : sizeBytes.hashCode());
        result = 31 * result + kind.hashCode();
        result = 31 * result + workspacePath.hashCode();
        result = 31 * result + workspaceState.hashCode();
        result = 31 * result + workspaceError.hashCode();
        // Both byte counters are folded with the high-XOR-low scheme of Long.hashCode.
        result = 31 * result + (int) (workspaceBytesCopied ^ (workspaceBytesCopied >>> 32));
        result = 31 * result + (int) (workspaceBytesPerSecond ^ (workspaceBytesPerSecond >>> 32));
        result = 31 * result + inlineBase64.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // inlineBase64 is printed in full, so the length of this string grows with the inline
        // payload.
        return "ChatAttachment(id=" + id + ", uri=" + uri + ", name=" + name + ", mimeType=" + mimeType
                + ", sizeBytes=" + sizeBytes + ", kind=" + kind + ", workspacePath=" + workspacePath
                + ", workspaceState=" + workspaceState + ", workspaceError=" + workspaceError
                + ", workspaceBytesCopied=" + workspaceBytesCopied + ", workspaceBytesPerSecond=" + workspaceBytesPerSecond
                + ", inlineBase64=" + inlineBase64 + ")";
    }
}
