// Stand-in for androidx.compose.animation.core.TweenSpec (shortened name s.j1_2): duration, delay and easing.
package s;

public class j1_2 {
    public final int a;
    public final int b;
    public final s_2 c;

    public j1_2(int durationMillis, int delay, s_2 easing) {
        this.a = durationMillis;
        this.b = delay;
        this.c = easing;
    }
}
