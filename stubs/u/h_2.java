// Stand-in for a foundation state value (shortened name u.h_2); only a Kotlin file builds it.
package u;

public final class h_2 {
    public final Object a;

    public h_2(Object value) {
        this.a = value;
    }
}
