/*
 * Two-argument callback bound to a ChatViewModel, where the mode picks the job. Mode 0 takes a url
 * and a completion callback: it either answers false at once or hands the processed url to the
 * view model as a SuspendTask. Any other mode takes a flag and a ModelFetchCallback, launches a
 * RefreshSettingsLambda in the view model's scope and, for an enabled Shizuku method, also calls
 * onShizukuEnabled.
 */
package app.chat;

import app.agent.ModelFetchCallback;
import app.retry.SuspendTask;

public final class InstallSkillOrAuthorizeAction implements d9.Function2 {
    public final int mode;
    public final ChatViewModel viewModel;

    public InstallSkillOrAuthorizeAction(ChatViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                String str = (String) obj;
                d9.Function1 function1 = (d9.Function1) obj2;
                e9.Intrinsics.e("url", str);
                e9.Intrinsics.e("onComplete", function1);
                ChatViewModel viewModel = this.viewModel;
                viewModel.getClass();
                String obj3 = m9.i_2.M0(str).toString();
                // When u0 holds for the processed string, onComplete receives false and nothing is
                // launched. Otherwise launchWithCallback runs a SuspendTask built from the view
                // model, that string and mode 4, with onComplete passed along.
                if (m9.i_2.u0(obj3)) {
                    function1.invoke(Boolean.FALSE);
                } else {
                    viewModel.launchWithCallback(function1, new SuspendTask(viewModel, obj3, null, 4));
                }
                return o8.Unit.a;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ModelFetchCallback modelFetchCallback = (ModelFetchCallback) obj2;
                e9.Intrinsics.e("method", modelFetchCallback);
                ChatViewModel viewModel2 = this.viewModel;
                // In this mode the refresh is launched on every call, whatever the flag's value.
                o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new RefreshSettingsLambda(viewModel2, booleanValue, modelFetchCallback, null, 1), 3);
                // onShizukuEnabled runs only for true combined with ModelFetchCallback.Shizuku.
                // False with Shizuku, or true with another method, just returns Unit.
                if (!booleanValue || modelFetchCallback != ModelFetchCallback.Shizuku) {
                    return o8.Unit.a;
                }
                viewModel2.onShizukuEnabled();
                return o8.Unit.a;
        }
    }
}
