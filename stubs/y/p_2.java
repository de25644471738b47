// Stand-in for androidx.compose.foundation.lazy.LazyListState (shortened name y.p_2, extending the stand-in under its own name): nothing is laid out, so no item is visible; itemCount is the last LazyColumn's; k_2 and l are its two modifiers, f its interaction source, g() its layout info, n its beyond-bounds info, m its item animator, o its prefetch state.
package y;

public class p_2 extends androidx.compose.foundation.lazy.LazyListState implements v.c1_2 {
    public final b1.Modifier k_2 = b1.n_2.a;
    public final b1.Modifier l = b1.n_2.a;
    public final w.i_2 f = new w.i_2();
    public int itemCount;
    /** The beyond-bounds intervals. */
    public final u1.g_2 n = new u1.g_2();
    /** The item animator, whose modifier i the list applies. */
    public final ItemAnimator m = new ItemAnimator();
    /** The prefetch state: nothing is prefetched here. */
    public final Object o = null;

    /** LazyLayoutItemAnimator: i its modifier, which does nothing here. */
    public static final class ItemAnimator {
        public final b1.Modifier i = b1.n_2.a;
    }

    /** The scroll position: b() tells whether the list can scroll forward, never here as nothing is laid out. */
    public final ScrollPosition h = new ScrollPosition();

    public static final class ScrollPosition {
        public boolean b() {
            return false;
        }
    }

    /** requestScrollToItem: nothing is laid out, so there is nothing to scroll. */
    public static void i(p_2 state, int index) {
    }

    @Override
    public androidx.compose.foundation.lazy.LazyListLayoutInfo getLayoutInfo() {
        return new androidx.compose.foundation.lazy.LazyListLayoutInfo(itemCount);
    }

    public j_2 g() {
        return new j_2(java.util.Collections.emptyList(), itemCount);
    }
}
