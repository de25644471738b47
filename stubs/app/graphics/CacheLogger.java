// Stand-in for androidx.compose.ui.graphics.Outline.Generic, the outline of a path (invented name app.graphics.CacheLogger).
package app.graphics;

public final class CacheLogger extends ChatState {
    public final GraphicsPath path;

    public CacheLogger(GraphicsPath path) {
        this.path = path;
    }
}
