// Stand-in for a state value object (shortened name u.g_2): a is its reset value.
package u;

public final class g_2 {
    public static final g_2 a = new g_2();
}
