/*
 * Holds a chat view model and a mode, and on each call to a() passes the view model's scope and a
 * lambda that builds a StatusRefresher to o9.d0_2.u, choosing the refresher's flag from the mode.
 */
package app.chat;

/**
 * Launches a {@link StatusRefresher} in the view model's scope; mode 0 passes
 * {@code false}, any other mode {@code true}.
 */
public final class AlpineStatusRefreshAction implements d9.a_2 {
    public final int mode;
    public final ChatViewModel viewModel;

    public AlpineStatusRefreshAction(ChatViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        ChatViewModel viewModel;
        // Only mode 0 selects false; every other value, negative ones included, takes the default
        // branch and selects true.
        switch (this.mode) {
            case 0:
                viewModel = this.viewModel;
                // The lambda creates its StatusRefresher only when it is run, not when a() is
                // called.
                o9.d0_2.u(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        (d9.e_2) (scope, continuation) -> new StatusRefresher(this.viewModel, false).invoke((kotlin.coroutines.Continuation) continuation),
                        3);
                break;
            default:
                viewModel = this.viewModel;
                o9.d0_2.u(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        (d9.e_2) (scope, continuation) -> new StatusRefresher(this.viewModel, true).invoke((kotlin.coroutines.Continuation) continuation),
                        3);
                break;
        }
        return o8.o_2.a;
    }
}
