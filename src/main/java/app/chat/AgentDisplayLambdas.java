package app.chat;

/** Composable lambdas of the display that capture nothing. */
public final class AgentDisplayLambdas {
    private AgentDisplayLambdas() {
    }

    /** The trace sheet's drag handle: a bar that is only drawn, so it emits nothing here. */
    public static final d9.e_2 dragHandle = (composer, flags) -> o8.o_2.a;
}
