// Stand-in for Compose's text input session as a snapshot observer holds it (invented name converters.InputSession).
package converters;

import tracking.TrackerHandle;

public class InputSession {
    public TrackerHandle handle;

    public void dispose(TrackerHandle handle) {
        handle.dispose();
    }
}
