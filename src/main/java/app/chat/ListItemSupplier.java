/*
 * Supplies a value built by p0.d_2.K with p0.p0_2.N: mode 0 passes the last index of items, and
 * any other mode passes the list itself.
 */
package app.chat;

import d9.Function0;
import java.util.List;

public final class ListItemSupplier implements Function0 {
    public final int mode;
    public final List items;

    public ListItemSupplier(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    int last = items.size() - 1;
                    // The index is clamped to 0, so three items give 2 and an empty list gives 0
                    // rather than -1.
                    return p0.d_2.K(last < 0 ? 0 : last, p0.p0_2.N);
                }
            default:
                return p0.d_2.K(items, p0.p0_2.N);
        }
    }
}
