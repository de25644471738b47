// Stand-in for Compose's resource-cache component callback (invented name app.callbacks.ResourcesListener).
package app.callbacks;

import android.content.ComponentCallbacks2;

public interface ResourcesListener extends ComponentCallbacks2 {
}
