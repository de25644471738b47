package app.chat;

/** Icons of the agent display that the code names but does not draw path by path. */
public final class AgentIcons {
    private AgentIcons() {
    }

    private static o1.f_2 notice;

    /** The notice row's info icon (Icons.Rounded.Info), built on first use as a named 24 by 24 vector. */
    public static vector.ImageVector noticeIcon() {
        if (notice == null) {
            notice = new o1.e_2("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224).b();
        }
        return notice;
    }
}
