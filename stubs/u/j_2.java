// Stand-in for a foundation state holder (shortened name u.j_2): a holds its current value.
package u;

public class j_2 {
    public final p0.v0_2 a = new p0.v0_2(g_2.a, p0.p0_2.N);
}
