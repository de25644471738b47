package app.chat;

/**
 * Wraps a result callback of the onboarding steps. Kind 1 forwards the result, then moves the
 * route state to the Tavily setup step, as TavilyCallbackHandler's kind 0 does after its call.
 */
public final class SelectionCallback implements d9.Function1 {
    public final d9.Function1 callback;
    public final p0.MutableState state;
    public final int kind;

    public SelectionCallback(d9.Function1 callback, p0.MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        this.callback.invoke(result);
        this.state.setValue(OnboardingRoute.TavilySetup);
        return o8.o_2.a;
    }
}
