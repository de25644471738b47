package app.chat;

/** Where copying an attachment into the workspace stands. */
public enum AttachmentStatus {
    Pending,
    Ready,
    Failed
}
