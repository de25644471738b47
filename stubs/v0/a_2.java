// Stand-in for ...persistentOrderedSet.Links (shortened name v0.a_2): a previous, b next element.
package v0;

public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
