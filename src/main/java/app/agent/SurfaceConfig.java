package app.agent;

/**
 * The size of the surface a remote display renders into, and whether it is shown.
 */
public final class SurfaceConfig {
    public final int width;
    public final int height;
    public final boolean enabled;

    public SurfaceConfig(int width, int height, boolean enabled) {
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }
}
