// Stand-in for androidx.collection.MutableScatterSet (under the invented name collection.NodeSet): elements by slot, metadata one byte a slot (below 0x80 occupied, 0x80 empty, 0xFF the end).
package collection;

import java.util.Arrays;

public final class NodeSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;
    private int size;

    public NodeSet() {
        allocate(1);
    }

    private void allocate(int groups) {
        int capacity = groups * 8 - 1;
        elements = new Object[capacity];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        metadata[groups - 1] |= 0xFFL << 56;
        size = 0;
    }

    private void mark(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    public boolean contains(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], element)) return true;
        }
        return false;
    }

    public boolean add(Object element) {
        if (contains(element)) return false;
        if (size == elements.length) {
            Object[] old = Arrays.copyOf(elements, size);
            allocate(metadata.length * 2 - 1);
            for (Object o : old) add(o);
        }
        // Slots fill in insertion order and the byte is the raw hashCode's low 7 bits; androidx
        // places elements by a scrambled hash with probing.
        elements[size] = element;
        mark(size, element == null ? 0 : element.hashCode() & 0x7F);
        size++;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        for (int i = 0; i < size; i++) mark(i, 0x80);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
