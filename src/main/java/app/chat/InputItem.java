package app.chat;

/**
 * An item of the chat input that stands for a file (AttachmentItem); it can be saved like any
 * SavableFile. Declares no members.
 */
public interface InputItem extends SavableFile {}
