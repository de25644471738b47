// Stand-in for a default scale (under the invented name app.scale.ScaleDefaults).
package app.scale;

public final class ScaleDefaults {
    public static final float DEFAULT_SCALE = 1.0F;
}
