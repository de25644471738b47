// Stand-in for androidx.compose.ui.graphics.Canvas.
package androidx.compose.ui.graphics;

public interface Canvas {
    // save: drawing does nothing.
    default void l() {
    }
}
