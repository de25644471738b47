// Stand-in for androidx.core.view.WindowInsetsCompat.Impl (invented name insets.InsetsImpl) over the platform insets.
package insets;

import android.view.WindowInsets;

public class InsetsImpl {
    public final WindowInsets platform;

    public InsetsImpl(WindowInsets platform) {
        this.platform = platform;
    }

    public boolean isConsumed() {
        return platform == null || platform.isConsumed();
    }
}
