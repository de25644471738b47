// Stand-in for AndroidComposeView.ViewTreeOwners (invented name app.callbacks.ViewTreeOwners).
package app.callbacks;

import androidx.lifecycle.t_2;

public final class ViewTreeOwners {
    public final t_2 lifecycleOwner;

    public ViewTreeOwners(t_2 lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
