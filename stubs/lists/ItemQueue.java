// Stand-in for kotlin.collections.ArrayDeque (under the invented name lists.ItemQueue).
package lists;

import java.util.AbstractList;
import kotlin.collections.ArrayDeque;

public final class ItemQueue<E> extends AbstractList<E> {
    private final ArrayDeque<E> deque = new ArrayDeque<>();

    public void addLast(E element) {
        deque.addLast(element);
    }

    public E removeFirst() {
        return deque.removeFirst();
    }

    @Override
    public E get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    @Override
    public E set(int index, E element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        deque.add(index, element);
    }

    @Override
    public E remove(int index) {
        return deque.remove(index);
    }

    @Override
    public void clear() {
        deque.clear();
    }
}
