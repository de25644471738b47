package app.chat;

/** Icons of the chat screen, built on first use: named 24 by 24 vectors; drawing does nothing here. */
public final class ChatIcons {
    private static o1.f_2 agent;

    private ChatIcons() {
    }

    /** The agent mode option's icon. */
    public static o1.f_2 agentIcon() {
        if (agent == null) {
            agent = new o1.e_2("Agent", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return agent;
    }
}
