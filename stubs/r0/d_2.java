// Stand-in for androidx.compose.runtime.collection.MutableVector (shortened name r0.d_2): h is contains, b is add.
package r0;

public final class d_2 {
    private final java.util.ArrayList items = new java.util.ArrayList();

    public boolean h(Object element) {
        return items.contains(element);
    }

    public boolean b(Object element) {
        return items.add(element);
    }
}
