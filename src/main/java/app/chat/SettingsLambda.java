/*
 * Captures the eleven value arguments of SurfaceScreens.ContentBlockItem and, when invoked with a
 * composer, calls it with them in constructor order. The two stored flag ints each pass through
 * p0.d_2.Y before the call and reach the target as separate trailing arguments. modifierFlags
 * first gets its lowest bit set with | 1, while changedFlags goes in as stored.
 */
package app.chat;

import app.agent.ContentState;
import d9.Function2;
import o8.Unit;

public final class SettingsLambda implements Function2 {
    public final ContentBlock uiState;
    public final int index;
    public final boolean isFirst;
    public final String title;
    public final boolean isCompact;
    public final d9.c_2 onClick;
    public final String subtitle;
    public final boolean isLoading;
    public final ContentState config;
    public final d9.c_2 onRetry;
    public final d9.c_2 onDismiss;
    public final int modifierFlags;
    public final int changedFlags;

    public SettingsLambda(ContentBlock uiState, int index, boolean isFirst, String title, boolean isCompact, d9.c_2 onClick, String subtitle, boolean isLoading, ContentState config, d9.c_2 onRetry, d9.c_2 onDismiss, int modifierFlags, int changedFlags) {
        this.uiState = uiState;
        this.index = index;
        this.isFirst = isFirst;
        this.title = title;
        this.isCompact = isCompact;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.isLoading = isLoading;
        this.config = config;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        p0.p_2 composer = (p0.p_2) composerObject;
        ((Integer) changed).intValue();
        // The changed argument of invoke was unboxed and dropped, so only the stored flags reach
        // ContentBlockItem. Setting bit 0 means a stored 4 goes to Y as 5, while an odd value is
        // unchanged.
        int updatedModifierFlags = p0.d_2.Y(this.modifierFlags | 1);
        int updatedChangedFlags = p0.d_2.Y(this.changedFlags);
        SurfaceScreens.ContentBlockItem(this.uiState, this.index, this.isFirst, this.title, this.isCompact, this.onClick, this.subtitle, this.isLoading, this.config, this.onRetry, this.onDismiss, composer, updatedModifierFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
