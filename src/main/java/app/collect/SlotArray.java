package app.collect;

/**
 * A set over a fixed array of elements: bit i of occupied (bits[i] for the array form) marks
 * elements[i] as present. EMPTY is the shared empty element array.
 */
public final class SlotArray implements Iterable {
    public static final Enum[] EMPTY = new Enum[0];

    public Object[] elements;
    public long[] bits;
    public long occupied;

    @Override
    public java.util.Iterator iterator() {
        return new ElementIterator(this);
    }
}
