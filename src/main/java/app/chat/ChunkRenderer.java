package app.chat;

/** One chunk of a streamed list, shown by its index. */
public final class ChunkRenderer {
    private ChunkRenderer() {
    }

    public static void render(int index, int changed, p0.p_2 composer) {
        SettingsViews.text(String.valueOf(index), app.theme.AetherColors.current().textSecondary, composer);
    }
}
