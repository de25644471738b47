// Stand-in for androidx.compose.ui.window.DialogProperties (shortened name z2.q_2); the int is the defaults mask of its synthetic constructor, every property keeps its default.
package z2;

public final class q_2 {
    public final int mask;

    public q_2(int mask) {
        this.mask = mask;
    }
}
