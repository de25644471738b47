package app.chat;

/** renderAnimatedItem's content: the tool call's title, running or done. */
public final class p4_2 implements d9.f_2 {
    public final ChatToolInvocation message;
    public final float bubbleMaxWidth;

    public p4_2(ChatToolInvocation message, float bubbleMaxWidth) {
        this.message = message;
        this.bubbleMaxWidth = bubbleMaxWidth;
    }

    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        p0.p_2 c = (p0.p_2) composer;
        android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String title = AgentDisplayUiKt.toolTitle(context, this.message, this.message.isRunning, AgentDisplayUiKt.parseJsonObject(this.message.argumentsJson));
        SettingsViews.text(title, app.theme.AetherColors.current().textPrimary, c);
        return o8.o_2.a;
    }
}
