// Stand-in for androidx.datastore.preferences.protobuf.ByteString (shortened name f_2): g is byteAt, iterated by value.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

public class f_2 implements Iterable<Byte> {
    public final byte[] bytes;

    public f_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte g(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public Iterator iterator() {
        return new app.collect.ElementIterator(this);
    }
}
