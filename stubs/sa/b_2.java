// Stand-in for org.jsoup.nodes.Attributes (shortened name sa.b_2): I size, J keys, K values; n isInternalKey, r remove(index).
package sa;

import java.util.Iterator;

public class b_2 implements Iterable<a_2> {
    public int I;
    public String[] J = new String[3];
    public Object[] K = new Object[3];

    public static boolean n(String key) {
        return key != null && key.length() > 1 && key.charAt(0) == '/';
    }

    public void r(int index) {
        int shifted = I - index - 1;
        if (shifted > 0) {
            System.arraycopy(J, index + 1, J, index, shifted);
            System.arraycopy(K, index + 1, K, index, shifted);
        }
        I--;
        J[I] = null;
        K[I] = null;
    }

    @Override
    public Iterator iterator() {
        return new app.collect.ElementIterator(this);
    }
}
