// Stand-in for androidx.collection.MutableLongObjectMap (shortened name p.v_2): slots in groups of 8 whose metadata bytes are packed in longs (a; 0x80 empty, 0xFE deleted, 0xFF the end sentinel, else the key's 7-bit tag), keys b, values c, capacity mask d, size e. a(key) is contains; entries are only ever removed here.
package p;

public class v_2 {
    public long[] a = {0x80808080808080FFL, -1L};
    public long[] b = new long[0];
    public Object[] c = new Object[0];
    public int d;
    public int e;

    /** containsKey */
    public boolean a(long key) {
        for (int i = 0; i < b.length; i++) {
            long meta = (a[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
            if (meta < 0x80 && b[i] == key) {
                return true;
            }
        }
        return false;
    }
}
