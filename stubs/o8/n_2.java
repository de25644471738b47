// Stand-in for kotlin.UNINITIALIZED_VALUE, the mark of a lazy value not yet computed (under the shortened name o8.n_2).
package o8;

public final class n_2 {
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private n_2() {
    }
}
