package app.chat;

/**
 * A file of the agent's workspace (WorkspaceFile); it can be saved like any SavableFile. Declares
 * no members.
 */
public interface WorkspaceItem extends SavableFile {}
