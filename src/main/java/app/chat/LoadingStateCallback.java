package app.chat;

/**
 * Result callback of a submitted text field (StateUpdateAction kind 4). Kind 1 clears the loading
 * flag that was set before the submit; the text state is left as it is.
 */
public final class LoadingStateCallback implements d9.c_2 {
    public final p0.v0_2 loadingState;
    public final p0.v0_2 textState;
    public final int kind;

    public LoadingStateCallback(p0.v0_2 loadingState, p0.v0_2 textState, int kind) {
        this.loadingState = loadingState;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object result) {
        this.loadingState.setValue(Boolean.FALSE);
        return o8.o_2.a;
    }
}
