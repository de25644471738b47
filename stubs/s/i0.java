// Stand-in for androidx.compose.animation.core.KeyframesSpec (shortened name s.i0).
package s;

public final class i0 {
    public final h0_2 a;

    public i0(h0_2 config) {
        this.a = config;
    }
}
