/*
 * Holds a list of items as a value type. Equals, hashCode and toString all delegate to the
 * ArrayList, so equality compares elements one by one in order.
 */
package app.chat;

import java.util.ArrayList;

public final class OrderedList implements DiagramSpec {
    public final ArrayList items;

    /**
     * The caller's list is stored, not copied, so changing it afterward changes the results of
     * equals and hashCode.
     */
    public OrderedList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OrderedList)) {
                return false;
            }
            if (!this.items.equals(((OrderedList) other).items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderedList(items=" + this.items + ")";
    }
}
