// Stand-in for Compose's Android frame clock request list (invented name app.callbacks.SettingsRequest): frame callbacks under a lock.
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public final class SettingsRequest {
    public final Object lock = new Object();
    public final List<FrameCallbackHolder> callbacks = new ArrayList<>();
}
