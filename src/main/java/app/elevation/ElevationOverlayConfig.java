/*
 * Reads the elevation overlay settings from the context's theme, plus the display density, once at
 * construction into final fields.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.baimoqilin.aether.R;

import util.CloseUtil;

import app.lazy.LazyListContent;

public final class ElevationOverlayConfig {

    /**
     * Math.round gives 5 here.
     */
    public static final int ELEVATION_DEFAULT = (int) Math.round(5.1000000000000005d);

    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int overlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        TypedValue typedValueResolveAttribute = CloseUtil.resolveAttribute(context, R.attr.elevationOverlayEnabled);
        // The overlay counts as enabled only when the attribute resolves, is typed boolean and
        // holds nonzero data; otherwise it stays false.
        boolean z = false;
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        if (typedValueResolveAttribute != null && typedValueResolveAttribute.type == 18 && typedValueResolveAttribute.data != 0) {
            z = true;
        }
        this.overlayEnabled = z;
        // All three colors are read through resolveThemeInt with 0 passed as its last argument.
        this.overlayColor = LazyListContent.resolveThemeInt(context, R.attr.elevationOverlayColor, 0);
        this.overlayAccentColor = LazyListContent.resolveThemeInt(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = LazyListContent.resolveThemeInt(context, R.attr.colorSurface, 0);
        // Density is the pixels-per-dp scale, e.g. 2.0 where one dp spans two pixels.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
