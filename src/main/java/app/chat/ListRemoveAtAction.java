/*
 * Copies items into a new list that leaves out the element at position removeIndex, then passes
 * that list and onUpdate to SettingsScreens.submitList. The items list itself is never modified.
 * a() always returns o8.o_2.a.
 */
package app.chat;

import app.agent.TermuxEnvironmentVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListRemoveAtAction implements d9.a_2 {
    public final List items;
    public final int removeIndex;
    public final d9.c_2 onUpdate;

    public ListRemoveAtAction(final int removeIndex, final d9.c_2 onUpdate, final List items) {
        this.items = items;
        this.removeIndex = removeIndex;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object a() {
        // The result is always a fresh list. For example, with items [a, b, c] and removeIndex 1
        // the submitted list is [a, c]. A removeIndex below 0 or at or past the size matches no
        // position, so the copy is complete.
        final ArrayList list = new ArrayList<>();
        final Iterator iterator = this.items.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final int next = n + 1;
            // n starts at 0 and only goes up by one, so it can turn negative only by int overflow.
            if (n < 0) {
                ha.d_2.Q();
                throw null;
            }
            // Each element is cast before the index test, so any element that is not a
            // TermuxEnvironmentVariable throws ClassCastException, including the one being
            // removed.
            final TermuxEnvironmentVariable variable = (TermuxEnvironmentVariable) item;
            // Removal is by position, not by equality, so equal values at other positions are
            // kept.
            if (n != this.removeIndex) {
                list.add(item);
            }
            n = next;
        }
        SettingsScreens.submitList(this.onUpdate, list);
        return o8.o_2.a;
    }
}
