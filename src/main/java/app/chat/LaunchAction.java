/*
 * Runs one of two actions, chosen by the constructor used. Kind 0 calls viewModel.startNewChat and
 * then starts a ChatEventCollector over sheetState through o9.d0_2.u on scope. Kind 1 only starts
 * a ProviderSuspendAction with sheetState and the view model. Both return o8.o_2.a, and invoke
 * delegates to a.
 */
package app.chat;

public final class LaunchAction implements d9.a_2, d9.Function0<Object> {
    public final int kind;
    public final ChatViewModel viewModel;
    public final t9.e_2 scope;
    public final m0.w0_2 sheetState;

    public LaunchAction(ChatViewModel viewModel, t9.e_2 scope, m0.w0_2 sheetState) {
        kind = 0;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    viewModel.startNewChat();
                    ChatEventCollector task = new ChatEventCollector(sheetState, null, 1);
                    o9.d0_2.u(scope, null, null, task, 3);
                    break;
                }
            default:
                {
                    ProviderSuspendAction task = new ProviderSuspendAction(sheetState, viewModel, null, 0);
                    o9.d0_2.u(scope, null, null, task, 3);
                    break;
                }
        }
        return o8.o_2.a;
    }

    /**
     * Takes the same three values as the first constructor; only the argument order differs, and
     * this order sets kind 1.
     */
    public LaunchAction(t9.e_2 scope, m0.w0_2 sheetState, ChatViewModel viewModel) {
        kind = 1;
        this.scope = scope;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }
}
