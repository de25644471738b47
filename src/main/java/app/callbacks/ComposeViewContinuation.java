package app.callbacks;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Continuation that re-enters the view's suspending call when resumed.
 */
public final class ComposeViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int continuationState;
  public final AndroidComposeView view;
  public Object pendingResult;

  public ComposeViewContinuation(AndroidComposeView view, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.view = view;
  }

  @Override
  public final Object invokeSuspend(Object input) {
    // The resumed call reads the result from here.
    pendingResult = input;
    // the sign bit tells the resumed call that it continues a suspended invocation
    continuationState |= 0x80000000;
    // Passing this continuation in lets the call pick up from its saved state instead of starting
    // over.
    return view.I(null, this);
  }
}
