package app.chat;

/**
 * A file the user can save to a document of their choice: an attachment (AttachmentItem) or a
 * file in the agent's workspace (WorkspaceFile). Declares no members.
 */
public interface SavableFile {}
