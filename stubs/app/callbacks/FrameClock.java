// Stand-in for Compose's AndroidUiFrameClock (invented name app.callbacks.FrameClock).
package app.callbacks;

import android.view.Choreographer;

public final class FrameClock {
    public final Choreographer choreographer;

    public FrameClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
