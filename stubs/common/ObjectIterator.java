// Stand-in for kotlin.collections.builders.ListBuilder.Itr, the list iterator of a built list (invented name common.ObjectIterator).
package common;

import java.util.ListIterator;

public final class ObjectIterator implements ListIterator {
    private final ListIterator inner;

    public ObjectIterator(ListIterator inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() { return inner.hasNext(); }

    @Override
    public Object next() { return inner.next(); }

    @Override
    public boolean hasPrevious() { return inner.hasPrevious(); }

    @Override
    public Object previous() { return inner.previous(); }

    @Override
    public int nextIndex() { return inner.nextIndex(); }

    @Override
    public int previousIndex() { return inner.previousIndex(); }

    @Override
    public void remove() { inner.remove(); }

    @Override
    public void set(Object element) { inner.set(element); }

    @Override
    public void add(Object element) { inner.add(element); }
}
