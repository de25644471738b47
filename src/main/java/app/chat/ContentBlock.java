package app.chat;

/** One block of an agent reply: TextItem, ToolGroup or Reasoning. */
public sealed interface ContentBlock permits TextItem, ToolGroup, Reasoning {
}
