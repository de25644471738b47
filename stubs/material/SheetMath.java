// Stand-in for material3's predictive-back sheet scale helpers (invented name material.SheetMath): scale shrinks with progress by up to 48 (x) / 24 (y) px.
package material;

import graphics.LayerScope;

public final class SheetMath {
    public static float horizontal(LayerScope scope, float progress) {
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        return scale(width, 48f, progress);
    }

    public static float vertical(LayerScope scope, float progress) {
        float height = Float.intBitsToFloat((int) (scope.size & 0xFFFFFFFFL));
        return scale(height, 24f, progress);
    }

    private static float scale(float extent, float maxDistance, float progress) {
        if (Float.isNaN(extent) || extent == 0f) {
            return 1f;
        }
        return 1f - Math.min(maxDistance, extent) * progress / extent;
    }
}
