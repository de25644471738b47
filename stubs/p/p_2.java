// Stand-in for androidx.collection.LruCache (shortened name p.p_2): a is create, b is entryRemoved; hands on to android.util.LruCache.
package p;

public class p_2 extends android.util.LruCache<Object, Object> {
    public p_2(int maxSize) {
        super(maxSize);
    }

    public Object a(Object key) {
        return null;
    }

    public void b(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    @Override
    protected final Object create(Object key) {
        return a(key);
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        b(evicted, key, oldValue, newValue);
    }
}
