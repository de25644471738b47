/*
 * Touch listener that always feeds events to the gesture detector. While the layout has scroll set
 * and showAll unset, it also stops the parent from intercepting the gesture.
 */
package app.chat;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/** Touch listener that prevents scroll-parent conflict. */
public final class ScrollParentTouchListener implements View.OnTouchListener {
    public final MarkdownMediaLayout touchState;
    public final GestureDetector gestureDetector;

    public ScrollParentTouchListener(MarkdownMediaLayout touchState, GestureDetector gestureDetector) {
        this.touchState = touchState;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MarkdownMediaLayout state = this.touchState;
        if (state.scroll && !state.showAll) {
            int action = event.getActionMasked();
            boolean blocked = false;
            // Down (0) and move (2) set blocked to true and fall through; up (1) and cancel (3)
            // keep it false. The parent is thus told to hold off during a drag and released when
            // the drag ends, while other actions take the default path.
            switch (action) {
                case 0:
                case 2:
                    blocked = true;
                    // fall through
                case 1:
                case 3:
                    ViewParent parent = view.getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(blocked);
                    this.gestureDetector.onTouchEvent(event);
                    return false;
                default:
                    break;
            }
        }
        this.gestureDetector.onTouchEvent(event);
        // Returning false leaves the event unconsumed on every path, so the view's own touch
        // handling still runs.
        return false;
    }
}
