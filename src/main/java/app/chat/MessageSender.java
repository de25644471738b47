package app.chat;

/** Who wrote a chat message. */
public enum MessageSender {
    User,
    Agent
}
