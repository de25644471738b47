// Stand-in for androidx.activity.OnBackPressedCallback (invented name backpress.OnBackPressedHandler; onBackPressed is handleOnBackPressed).
package backpress;

public abstract class OnBackPressedHandler {
    private boolean enabled;

    public OnBackPressedHandler(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Only stores it; androidx also tells its dispatcher.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onBackPressed();
}
