// Stand-in for androidx.compose.ui.window.PopupPositionProvider (shortened name z2.w_2).
package z2;

public interface w_2 {
    long a(v2.IntRect anchorBounds, long windowSize, v2.LayoutDirection layoutDirection, long popupContentSize);
}
