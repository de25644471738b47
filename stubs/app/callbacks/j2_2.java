// Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl (shortened name app.callbacks.j2_2; I is its scale-factor state, h sets it).
package app.callbacks;

public final class j2_2 {
    public final ScaleFactor I = new ScaleFactor();

    public static final class ScaleFactor {
        public volatile float value = 1.0F;

        public void h(float scale) {
            value = scale;
        }
    }
}
