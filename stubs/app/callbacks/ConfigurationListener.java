// Stand-in for Compose's configuration-change component callback (invented name app.callbacks.ConfigurationListener).
package app.callbacks;

import android.content.ComponentCallbacks2;

public interface ConfigurationListener extends ComponentCallbacks2 {
}
