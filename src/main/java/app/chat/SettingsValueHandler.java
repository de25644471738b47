/*
 * Handles a single value for settings actions, chosen by kind. Kinds 0 and 1 take a Uri; when it
 * is non-null they read the current ChatUiState and launch an ExportAppDataContinuation in the
 * view model's scope, each through a different constructor. Any other kind takes a Float and
 * writes it into uiState as the update progress.
 */
package app.chat;

import android.net.Uri;

public final class SettingsValueHandler implements d9.c_2 {
    public final int kind;
    public final ChatViewModel viewModel;

    @Override
    public final Object j(Object p1) {
        switch (this.kind) {
            case 0: {
                Uri it = (Uri) p1;
                // A null Uri does nothing, so no coroutine is launched.
                if (it != null) {
                    ChatViewModel viewModel = this.viewModel;
                    ChatUiState currentState = (ChatUiState) viewModel.uiState.getValue();
                    o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ExportAppDataContinuation(viewModel, it, currentState, null, 1), 3);
                }
                break;
            }
            case 1: {
                Uri it = (Uri) p1;
                if (it != null) {
                    ChatViewModel viewModel = this.viewModel;
                    ChatUiState currentState = (ChatUiState) viewModel.uiState.getValue();
                    // The Uri and state come in the opposite order from kind 0, and there is no
                    // trailing 1, so a different ExportAppDataContinuation constructor runs.
                    o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ExportAppDataContinuation(viewModel, currentState, it, null), 3);
                }
                break;
            }
            default: {
                Float progress = (Float) p1;
                kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
                Object expected;
                ChatUiState state;
                // Retry until the state is swapped without a concurrent change.
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    state = (ChatUiState) value;
                } while (!uiState.compareAndSet(expected,
                        ChatUiState.copy(state, null, false, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, false, false, false, null,
                        null, AppUpdateUiState.copy(state.updateState, false, false, progress, null, false, null, 59), -1, 4095)));
                break;
            }
        }
        return o8.o_2.a;
    }

    public SettingsValueHandler(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
