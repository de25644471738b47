/*
 * Iterator with three modes, chosen by the constructor and stored in kind; position and index mean
 * different things in each mode. Mode 0 walks SlotArray slots whose bits intersect the occupied
 * mask. Mode 1 reads an indexed list by position. Mode 2 walks an attribute map, skips some keys
 * and rejects changes not made through its own remove. Only modes 0 and 2 support remove.
 */
package app.collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator {
    public final Iterable source;
    public int position;
    /**
     * Mode 0: the slot last returned, -1 when there is none or after remove. Mode 1: the list size
     * read at construction. Mode 2: the next entry to examine.
     */
    public int index;
    public final int kind;

    // Mode 0: SlotArray iterator
    public ElementIterator(SlotArray slotArray) {
        this.kind = 0;
        this.source = slotArray;
        this.index = -1;
        this.position = -1;
        // Starts from -1 so advance examines slot 0 and leaves position on the first occupied
        // slot.
        advance();
    }

    // Mode 1: index-based iterator
    public ElementIterator(androidx.datastore.preferences.protobuf.f_2 list) {
        this.kind = 1;
        this.source = list;
        this.position = 0;
        // Size is read once, so the list growing or shrinking later does not change where
        // iteration stops.
        this.index = list.size();
    }

    // Mode 2: attribute entry iterator
    public ElementIterator(sa.b_2 map) {
        this.kind = 2;
        this.source = map;
        this.position = map.I;
        this.index = 0;
    }

    /**
     * Moves position to the next slot whose bits overlap occupied, or to elements.length if none
     * remain. For example, if only slot 3 is occupied, advance from -1 stops at 3.
     */
    public void advance() {
        int i;
        SlotArray slotArray;
        do {
            i = position + 1;
            position = i;
            slotArray = (SlotArray) source;
            if (i >= slotArray.elements.length) {
                return;
            }
        } while ((slotArray.bits[i] & slotArray.occupied) == 0);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return this.position < ((SlotArray) this.source).elements.length;
            case 1:
                return this.position < this.index;
            default:
                sa.b_2 map = (sa.b_2) this.source;
                if (map.I != this.position) {
                    throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
                }
                while (true) {
                    int i = this.index;
                    // Skips entries whose key makes sa.b_2.n return true. next does not skip them
                    // itself, so calling next without hasNext can return one.
                    if (i >= map.I || !sa.b_2.n(map.J[i])) {
                        break;
                    }
                    this.index++;
                }
                return this.index < map.I;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (kind) {
            case 0:
                int i = this.position;
                if (i >= ((SlotArray) this.source).elements.length) {
                    throw new NoSuchElementException();
                }
                // Records the slot being returned before advance moves past it, so remove knows
                // which slot to clear.
                this.index = i;
                advance();
                return ((SlotArray) this.source).elements[this.index];
            case 1:
                int i2 = this.position;
                if (i2 >= this.index) {
                    throw new NoSuchElementException();
                }
                this.position = i2 + 1;
                return ((androidx.datastore.preferences.protobuf.f_2) this.source).g(i2);
            default:
                sa.b_2 map = (sa.b_2) this.source;
                int i3 = map.I;
                if (i3 != this.position) {
                    throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
                }
                if (this.index >= i3) {
                    throw new NoSuchElementException();
                }
                int i4 = this.index;
                // The entry pairs the key at J and the value at K with the map itself.
                sa.a_2 entry = new sa.a_2(map.J[i4], (String) map.K[i4], map);
                this.index++;
                return entry;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (kind) {
            case 0:
                int i = this.index;
                if (i == -1) {
                    throw new IllegalStateException();
                }
                SlotArray slotArray = (SlotArray) this.source;
                // XOR with -1 is bitwise NOT, so this clears the slot's bits from occupied while
                // the element stays in the array.
                slotArray.occupied &= slotArray.bits[i] ^ (-1);
                this.index = -1;
                return;
            case 1:
                throw new UnsupportedOperationException();
            default:
                sa.b_2 map = (sa.b_2) this.source;
                map.r(this.index - 1);
                this.index--;
                this.position--;
                return;
        }
    }
}
