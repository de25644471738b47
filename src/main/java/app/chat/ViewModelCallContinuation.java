package app.chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewModelCallContinuation extends v8.c_2 {
    public Object pendingResult;
    public int continuationState;
    public final ChatViewModel viewModel;

    public ViewModelCallContinuation(ChatViewModel chatViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object v(Object obj) {
        pendingResult = obj;
        // The sign bit is set before createAlpineTerminalLaunchSpec is re-entered with this
        // continuation. The result is wrapped in o8.j_2 unless it suspended.
        continuationState |= Integer.MIN_VALUE;
        Object objU = this.viewModel.createAlpineTerminalLaunchSpec(this);
        if (objU == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objU;
        }
        return new o8.j_2(objU);
    }
}
