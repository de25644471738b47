package app.common;

/** How the chat's message blocks are rendered; handed through the message list to the blocks (twin: app.agent.GenerationStatus). */
public final class RenderSettings {
}
