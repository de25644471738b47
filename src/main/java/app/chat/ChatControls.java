package app.chat;

/** Small controls of the chat screen. */
public final class ChatControls {
    private ChatControls() {
    }

    // An icon button that runs the action.
    public static void ActionButton(b1.q_2 modifier, d9.a_2 action, p0.p_2 composer, int changed) {
        m0.k1_2.d(action, modifier, true, null, ComposeHelpers.buttonContent, composer, 0, 0);
    }
}
