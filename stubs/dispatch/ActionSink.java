// Stand-in for androidx.activity.OnBackPressedDispatcher (invented name dispatch.ActionSink): no back callbacks are registered here, so there is nothing to update.
package dispatch;

public class ActionSink {
    public void updateEnabledCallbacks() {
    }
}
