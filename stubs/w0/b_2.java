// Stand-in for ...immutable.internal.EndOfChain (static a) and PersistentHashMap (shortened name w0.b_2): a(key, value) is put, giving a new map.
package w0;

public final class b_2 extends java.util.HashMap<Object, Object> {
    public static final Object a = new Object();

    public b_2() {
    }

    public b_2(java.util.Map<Object, Object> entries) {
        super(entries);
    }

    public b_2 a(Object key, Object value) {
        b_2 copy = new b_2(this);
        copy.put(key, value);
        return copy;
    }
}
