// Stand-in for a map view iterator (invented name app.iteration.MapIterator) over the iterator it delegates to.
package app.iteration;

import java.util.Iterator;

public final class MapIterator implements Iterator {
    public final Iterator delegate;

    public MapIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
