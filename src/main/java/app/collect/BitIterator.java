/*
 * Walks the elements of a SlotArray whose occupied mask marks live slots, lowest bit first, and
 * lets remove clear the last returned slot from that mask. The slots to visit are copied from
 * occupied at construction, so later changes to the array's mask do not change what is returned.
 */
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BitIterator implements Iterator {
    public final SlotArray slots;
    public long lastBit;
    public long remaining;

    public BitIterator(SlotArray slotArray) {
        this.slots = slotArray;
        this.lastBit = 0L;
        this.remaining = slotArray.occupied;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return remaining != 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        long j = remaining;
        if (j == 0) {
            throw new NoSuchElementException();
        }
        // Isolates the lowest set bit: for remaining 0b1100 this gives 0b0100, which trailing
        // zeros turns into slot 2.
        long j2 = (-j) & j;
        this.lastBit = j2;
        this.remaining = j - j2;
        return slots.elements[Long.numberOfTrailingZeros(j2)];
    }

    @Override // java.util.Iterator
    public final void remove() {
        long j = this.lastBit;
        if (j == 0) {
            throw new IllegalStateException();
        }
        SlotArray slotArray = slots;
        slotArray.occupied &= ~j;
        this.lastBit = 0L;
    }
}
