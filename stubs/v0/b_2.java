// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet (shortened name v0.b_2): I first, J last, K the links of each element.
package v0;

public final class b_2 {
    public final Object I;
    public final Object J;
    public final w0.b_2 K;

    public b_2(Object first, Object last, w0.b_2 links) {
        this.I = first;
        this.J = last;
        this.K = links;
    }

    public boolean isEmpty() {
        return K.isEmpty();
    }
}
