// Stand-in for androidx.compose.ui.window.PopupProperties (shortened name z2.x_2); the int is the defaults mask of its synthetic constructor, every property keeps its default.
package z2;

public final class x_2 {
    public final int mask;

    public x_2(int mask) {
        this.mask = mask;
    }
}
