// Stand-in for Compose's Choreographer frame callback (invented name app.callbacks.FrameCallbackHolder).
package app.callbacks;

import android.view.Choreographer;

public interface FrameCallbackHolder extends Choreographer.FrameCallback {
}
