package app.chat;

/** A notice shown by AgentNoticeRow: its message text. */
public final class AgentNotice {
    public final String message;

    public AgentNotice(String message) {
        this.message = message;
    }
}
