/*
 * Wraps a list of items as a DiagramSpec whose equality, hash and text all come from that list.
 */
package app.chat;

import java.util.ArrayList;

public final class UnorderedList implements DiagramSpec {
    public final ArrayList items;

    public UnorderedList(ArrayList items) {
        this.items = items;
    }

    /**
     * Equal when both wrap lists that are equal element by element; because hashCode also reads
     * the list, changing the list after use as a hash key changes its hash, and a null list makes
     * both methods throw.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnorderedList) {
                UnorderedList unorderedList = (UnorderedList) other;
                if (this.items.equals(unorderedList.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "UnorderedList(items=" + this.items + ")";
    }
}
