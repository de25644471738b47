// Stand-in for androidx.core.view.WindowInsetsCompat (invented name insets.InsetsWrapper): topInset is getSystemWindowInsetTop.
package insets;

import java.util.Objects;

public class InsetsWrapper {
    public final InsetsImpl impl;

    public InsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    public int topInset() {
        return impl.platform == null ? 0 : impl.platform.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsWrapper && Objects.equals(impl.platform, ((InsetsWrapper) other).impl.platform);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl.platform);
    }
}
