// Stand-in for kotlin.ranges.IntProgressionIterator (shortened name j9.c_2; K is hasNext).
package j9;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;

public final class c_2 extends IntIterator {
    private final IntProgressionIterator iterator;
    public boolean K;

    public c_2(int first, int last, int step) {
        this.iterator = new IntProgressionIterator(first, last, step);
        this.K = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return K;
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        K = iterator.hasNext();
        return value;
    }
}
