// Stand-in for the iterator of kotlin.sequences.FilteringSequence (under the shortened name l9.e_2).
package l9;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class e_2 implements Iterator {
    private final Iterator iterator;

    public e_2(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
