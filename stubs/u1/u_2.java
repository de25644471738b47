// Stand-in for a pointer-input holder whose flag c a callback sets (shortened name u1.u_2).
package u1;

public final class u_2 {
    public boolean c;
}
