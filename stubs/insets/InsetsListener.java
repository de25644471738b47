// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (invented name insets.InsetsListener).
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}
