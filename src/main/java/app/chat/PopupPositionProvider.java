/*
 * Places a popup beside an anchor, reading widths from the high 32 bits and heights from the low
 * 32 bits of the packed sizes, with an 18 gap from the anchor and a 28 margin from the window
 * edges.
 */
package app.chat;

import e9.Intrinsics;
import v2.IntRect;
import v2.LayoutDirection;

public final class PopupPositionProvider implements z2.w_2 {
    // Places the popup to the right of the anchor, or to its left when it would leave the window.
    @Override
    public final long a(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter("anchorBounds", anchorBounds);
        Intrinsics.checkNotNullParameter("layoutDirection", layoutDirection);
        int x = anchorBounds.right + 18;
        int left = anchorBounds.left;
        int popupWidth = (int) (popupContentSize >> 32);
        int leftX = left - popupWidth - 18;
        // Example: window width 1000, anchor 700 to 900, popup width 200: 918 plus 200 exceeds
        // 972, so x becomes 482, or 28 if that left position were below 28.
        if (popupWidth + x > (int) (windowSize >> 32) - 28) {
            if (leftX < 28) {
                x = 28;
            } else {
                x = leftX;
            }
        }
        return t3.b_2.a(x,
                g9.a_2.n(anchorBounds.top - 10, 28, Math.max(28, (int) (windowSize & 0xffffffffL) - (int) (popupContentSize & 0xffffffffL) - 28)));
    }
}
