/*
 * Defers a list render. g casts p1 to p0.p_2, then calls ColumnLayoutKt.ListItems when kind is 0
 * or ListItemsWithSettings for any other kind, with the same stored items, onItem and settings; p2
 * is ignored.
 */
package app.chat;

import java.util.ArrayList;

public final class ListItemsContent implements d9.e_2 {
    public final int kind;
    public final ArrayList value$inlined;
    public final d9.c_2 context$inlined;
    public final MarkdownFadeSpan message$inlined;

    @Override
    public final Object g(Object p1, Object p2) {
        int kind = this.kind;
        p0.p_2 it = (p0.p_2) p1;
        switch (kind) {
            case 0: {
                // Both branches pass the constant 1 here rather than a stored $changed value.
                int changedFlags = p0.d_2.Y(1);
                ColumnLayoutKt.ListItems(this.value$inlined, this.context$inlined, this.message$inlined, it, changedFlags);
                break;
            }
            default: {
                int changedFlags = p0.d_2.Y(1);
                ColumnLayoutKt.ListItemsWithSettings(this.value$inlined, this.context$inlined, this.message$inlined, it, changedFlags);
                break;
            }
        }
        return o8.o_2.a;
    }

    // The fourth argument is not used.
    public ListItemsContent(ArrayList items, d9.c_2 onItem, MarkdownFadeSpan settings, int marker, int kind) {
        this.kind = kind;
        this.value$inlined = items;
        this.context$inlined = onItem;
        this.message$inlined = settings;
    }
}
