// Stand-in for a GestureDetector listener (under the invented name app.gesture.TapListener): a single tap runs onTap.
package app.gesture;

public final class TapListener extends android.view.GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onTap;

    public TapListener(int kind, kotlin.jvm.functions.Function0 onTap) {
        this.kind = kind;
        this.onTap = onTap;
    }

    @Override
    public boolean onSingleTapUp(android.view.MotionEvent e) {
        onTap.invoke();
        return true;
    }
}
