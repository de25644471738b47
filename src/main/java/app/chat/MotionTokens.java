package app.chat;

/** Easing curves shared by the chat screen's animated content. */
public final class MotionTokens {
    /** Material emphasized easing: cubic Bezier (0.2, 0, 0, 1). */
    public static final s.s_2 emphasizedEasing = new s.s_2(0.2F, 0.0F, 0.0F, 1.0F);

    private MotionTokens() {
    }
}
