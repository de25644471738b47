// Stand-in for a shortened merged class c1_2 at its callers in app.lazy: kinds 3 and 4 are the shapes of the list's start and end edges (drawing does nothing here); K is the no-op overscroll effect.
package app.lazy;

public final class c1_2 implements i1.r0_2 {
    public static final f1_2 K = () -> b1.n_2.a;

    public final int kind;

    public c1_2(int kind) {
        this.kind = kind;
    }
}
